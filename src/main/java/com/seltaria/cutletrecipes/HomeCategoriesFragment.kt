/*
 * Builds the home screen: it inflates the view binding, wires a general search button and four
 * meal-time quick filter buttons, and appends four category rows to a container. Every click ends
 * in a call to the host HomeActivity's openCategory with a category string. The search buttons
 * first log an analytics event through logSearchEvent. The binding is held only between
 * onCreateView and onDestroyView, and all view access goes through getBinding, so view work must
 * run inside that window.
 */
package com.seltaria.cutletrecipes

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.seltaria.cutletrecipes.common.ColorResources
import com.seltaria.cutletrecipes.common.StringResources
import com.seltaria.cutletrecipes.databinding.CategoryItemBinding
import com.seltaria.cutletrecipes.databinding.HomeFragmentBinding
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

/**
 * Hosts must be HomeActivity instances, because each click handler casts activity to that type and
 * the cast throws otherwise, including once the fragment is detached.
 */
class HomeCategoriesFragment : Fragment() {

/**
 * Assigned in onCreateView and cleared in onDestroyView, so it is null outside the view's
 * lifetime.
 */
private var binding: HomeFragmentBinding? = null

override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
): View {

    binding = HomeFragmentBinding.inflate(inflater, container, false)
    // The non-null assertion cannot fail here because binding was assigned on the previous line.
    val view = binding!!.root

    getBinding().searchButton.setOnClickListener { onGeneralSearchClick(it) }

    val minLengthForQuickFilters = 3
    // The quick filters are shown only when the string form of the first category's mealTimes()
    // has at least three characters. For example, a two-character result hides all four buttons
    // and attaches no listeners. Indexing element 0 needs ArrayStore.categories to hold at least
    // one entry when the view is created.
    if (ArrayStore.categories[0].mealTimes().toString().length < minLengthForQuickFilters) {
        getBinding().breakfastButton.visibility = View.GONE
        getBinding().lunchButton.visibility = View.GONE
        getBinding().dinnerButton.visibility = View.GONE
        getBinding().supperButton.visibility = View.GONE
    } else {
        getBinding().breakfastButton.setOnClickListener { onBreakfastSearchClick(it) }
        getBinding().lunchButton.setOnClickListener { onLunchSearchClick(it) }
        getBinding().dinnerButton.setOnClickListener { onDinnerSearchClick(it) }
        getBinding().supperButton.setOnClickListener { onSupperSearchClick(it) }
    }

    // Only the first four categories are added to the home screen
    for (i in 0..3) {
        // Each row gets a fresh binding inflated without a parent, using the fragment's own
        // layoutInflater rather than the inflater argument. It is attached only when added to
        // categoriesContainer below, so rows appear in loop order 0 to 3.
        val layout = CategoryItemBinding.inflate(layoutInflater)
        val root = layout.root

        // The branch matching i sets the row's title from StringResources and a listener that
        // opens the category whose number equals i.
        when (i) {
            0 -> {
                layout.categoryButton.text = getString(StringResources.category0Title)
                layout.categoryButton.setOnClickListener {
                    onCategory0Click(it)
                }
            }
            1 -> {
                layout.categoryButton.text = getString(StringResources.category1Title)
                layout.categoryButton.setOnClickListener {
                    onCategory1Click(it)
                }
            }
            2 -> {
                layout.categoryButton.text = getString(StringResources.category2Title)
                layout.categoryButton.setOnClickListener {
                    onCategory2Click(it)
                }
            }
            3 -> {
                layout.categoryButton.text = getString(StringResources.category3Title)
                layout.categoryButton.setOnClickListener {
                    onCategory3Click(it)
                }
            }
            4 -> {
                layout.categoryButton.text = getString(StringResources.category4Title)
                layout.categoryButton.setOnClickListener {
                    onCategory4Click(it)
                }
            }
            5 -> {
                layout.categoryButton.text = getString(StringResources.category5Title)
                layout.categoryButton.setOnClickListener {
                    onCategory5Click(it)
                }
            }
            6 -> {
                layout.categoryButton.text = getString(StringResources.category6Title)
                layout.categoryButton.setOnClickListener {
                    onCategory6Click(it)
                }
            }
            7 -> {
                layout.categoryButton.text = getString(StringResources.category7Title)
                layout.categoryButton.setOnClickListener {
                    onCategory7Click(it)
                }
            }
            8 -> {
                layout.categoryButton.text = getString(StringResources.category8Title)
                layout.categoryButton.setOnClickListener {
                    onCategory8Click(it)
                }
            }
            9 -> {
                layout.categoryButton.text = getString(StringResources.category9Title)
                layout.categoryButton.setOnClickListener {
                    onCategory9Click(it)
                }
            }
            10 -> {
                layout.categoryButton.text = getString(StringResources.category10Title)
                layout.categoryButton.setOnClickListener {
                    onCategory10Click(it)
                }
            }
            11 -> {
                layout.categoryButton.text = getString(StringResources.category11Title)
                layout.categoryButton.setOnClickListener {
                    onCategory11Click(it)
                }
            }
            12 -> {
                layout.categoryButton.text = getString(StringResources.category12Title)
                layout.categoryButton.setOnClickListener {
                    onCategory12Click(it)
                }
            }
            13 -> {
                layout.categoryButton.text = getString(StringResources.category13Title)
                layout.categoryButton.setOnClickListener {
                    onCategory13Click(it)
                }
            }
            14 -> {
                layout.categoryButton.text = getString(StringResources.category14Title)
                layout.categoryButton.setOnClickListener {
                    onCategory14Click(it)
                }
            }
        }

        // Rows 0 and 2 get the rowBackground color, while rows 1 and 3 keep whatever background
        // the item layout defines, giving alternating stripes.
        if (i % 2 == 0) {
            root.setBackgroundColor(ContextCompat.getColor(requireContext(), ColorResources.rowBackground))
        }
        getBinding().categoriesContainer.addView(root)
    }

    return view
}

override fun onDestroyView() {
    super.onDestroyView()
    // Dropping the binding releases the destroyed view hierarchy; any later getBinding call throws
    // a NullPointerException.
    binding = null
}

/**
 * Non-null accessor for binding, valid only after onCreateView assigned it and before
 * onDestroyView cleared it.
 */
private fun getBinding(): HomeFragmentBinding {
    return binding!!
}


/**
 * Logs search_general, then opens with an empty category string.
 */
private fun onGeneralSearchClick(view: View) {
    logSearchEvent("search_general", "search", "search_general")
    (activity as HomeActivity).openCategory(category = "")
}

/**
 * The meal-time codes are not in button order: breakfast sends 100, supper 101, lunch 102 and
 * dinner 103. When editing a handler, match it by its code rather than by its position on screen.
 */
private fun onBreakfastSearchClick(view: View) {
    logSearchEvent("search_breakfast", "search", "search_breakfast")
    (activity as HomeActivity).openCategory(category = "100")
}

private fun onLunchSearchClick(view: View) {
    logSearchEvent("search_lunch", "search", "search_lunch")
    (activity as HomeActivity).openCategory(category = "102")
}

private fun onDinnerSearchClick(view: View) {
    logSearchEvent("search_dinner", "search", "search_dinner")
    (activity as HomeActivity).openCategory(category = "103")
}

private fun onSupperSearchClick(view: View) {
    logSearchEvent("search_supper", "search", "search_supper")
    (activity as HomeActivity).openCategory(category = "101")
}

/**
 * Each category handler passes its own number as a decimal string; for example, the row built for
 * i = 2 calls openCategory with "2".
 */
private fun onCategory0Click(view: View) {
    (activity as HomeActivity).openCategory(category = "0")
}

private fun onCategory1Click(view: View) {
    (activity as HomeActivity).openCategory(category = "1")
}

private fun onCategory2Click(view: View) {
    (activity as HomeActivity).openCategory(category = "2")
}

private fun onCategory3Click(view: View) {
    (activity as HomeActivity).openCategory(category = "3")
}

private fun onCategory4Click(view: View) {
    (activity as HomeActivity).openCategory(category = "4")
}

private fun onCategory5Click(view: View) {
    (activity as HomeActivity).openCategory(category = "5")
}

private fun onCategory6Click(view: View) {
    (activity as HomeActivity).openCategory(category = "6")
}

private fun onCategory7Click(view: View) {
    (activity as HomeActivity).openCategory(category = "7")
}

private fun onCategory8Click(view: View) {
    (activity as HomeActivity).openCategory(category = "8")
}

private fun onCategory9Click(view: View) {
    (activity as HomeActivity).openCategory(category = "9")
}

private fun onCategory10Click(view: View) {
    (activity as HomeActivity).openCategory(category = "10")
}

private fun onCategory11Click(view: View) {
    (activity as HomeActivity).openCategory(category = "11")
}

private fun onCategory12Click(view: View) {
    (activity as HomeActivity).openCategory(category = "12")
}

private fun onCategory13Click(view: View) {
    (activity as HomeActivity).openCategory(category = "13")
}

private fun onCategory14Click(view: View) {
    (activity as HomeActivity).openCategory(category = "14")
}

/**
 * Puts itemId and contentType into a Bundle under the standard Firebase Analytics item-id and
 * content-type keys, then logs it under eventName. Every caller here passes the same string for
 * itemId and eventName, and "search" as the content type.
 */
private fun logSearchEvent(
    itemId: String,
    contentType: String,
    eventName: String,
) {
    // Firebase.analytics returns the app-wide instance, so no analytics object is kept on the
    // fragment between calls.
    val firebaseAnalytics = Firebase.analytics
    val params = Bundle()
    params.putString(FirebaseAnalytics.Param.ITEM_ID, itemId)
    params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType)
    firebaseAnalytics.logEvent(eventName, params)
}
}
