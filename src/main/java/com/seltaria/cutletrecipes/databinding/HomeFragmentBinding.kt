/*
 * Inflates home_fragment and eagerly resolves the search button, the four meal-time buttons and
 * the category container. requireViewById throws during construction if any id is missing from the
 * layout.
 */
package com.seltaria.cutletrecipes.databinding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import com.seltaria.cutletrecipes.R

// View binding of res/layout/home_fragment.xml
class HomeFragmentBinding private constructor(val root: LinearLayout) {
val searchButton: Button = root.requireViewById(R.id.search_button)
val breakfastButton: Button = root.requireViewById(R.id.breakfast_button)
val lunchButton: Button = root.requireViewById(R.id.lunch_button)
val dinnerButton: Button = root.requireViewById(R.id.dinner_button)
val supperButton: Button = root.requireViewById(R.id.supper_button)
val categoriesContainer: LinearLayout = root.requireViewById(R.id.categories_container)

companion object {
    fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): HomeFragmentBinding {
        // Passing parent with attach false lets the root's layout params be built from the parent.
        // The view is then added by hand only when attachToParent is true.
        val root = inflater.inflate(R.layout.home_fragment, parent, false)
        if (attachToParent) parent?.addView(root)
        // This cast throws unless the layout's root element is a LinearLayout.
        return HomeFragmentBinding(root as LinearLayout)
    }
}
}
