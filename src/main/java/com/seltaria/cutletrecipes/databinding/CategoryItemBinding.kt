/*
 * Wraps one inflated category_item layout and resolves its button when constructed, throwing if
 * the id is absent.
 */
package com.seltaria.cutletrecipes.databinding

import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import com.seltaria.cutletrecipes.R

// View binding of res/layout/category_item.xml
class CategoryItemBinding private constructor(val root: FrameLayout) {
val categoryButton: Button = root.requireViewById(R.id.category_button)

companion object {
    fun inflate(inflater: LayoutInflater): CategoryItemBinding {
        // Inflating with no parent leaves the caller to add root to a container and drops the XML
        // root's layout params.
        return CategoryItemBinding(inflater.inflate(R.layout.category_item, null, false) as FrameLayout)
    }
}
}
