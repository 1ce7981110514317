/*
 * Drives HomeActivity under Robolectric, starting it from the package's launch intent. Each test
 * clicks the search, meal-time or category-row buttons, then builds the CategoryActivity that the
 * click started and reads back its list. The analytics event is taken from the FirebaseAnalytics
 * log tag. Together the tests check what is logged, which code is passed and which titles appear.
 */
package com.seltaria.cutletrecipes

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ListView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric.buildActivity
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

private val app = RuntimeEnvironment.getApplication()
private val quickFilters = listOf(R.id.breakfast_button, R.id.lunch_button, R.id.dinner_button, R.id.supper_button)

private fun start(): HomeActivity {
    val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
    // Fails unless the launcher entry resolves to HomeActivity.
    assertEquals(HomeActivity::class.java.name, launch.component!!.className)
    return buildActivity(HomeActivity::class.java, launch).setup().get()
}

/**
 * Returns the titles for the given indexes in the order given, which matches CategoryActivity's
 * output when the indexes ascend.
 */
private fun titles(vararg codes: Int) = codes.map { app.getString(ArrayStore.categories[it].title) }

// Clicks; returns the last event logged, the code opened, the titles listed
private fun open(view: View): Triple<String?, String, List<String>> {
    view.performClick()
    // The stub logs the name, then a space, then the params, so the text before the first space is
    // the event. It is null when nothing was logged.
    val event = ShadowLog.getLogsForTag("FirebaseAnalytics").lastOrNull()?.msg?.substringBefore(" ")
    val intent = shadowOf(view.context as HomeActivity).nextStartedActivity
    assertEquals(CategoryActivity::class.java.name, intent.component!!.className)
    // The ListView is the single child that CategoryActivity set as its content view.
    val list = buildActivity(CategoryActivity::class.java, intent).setup().get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ListView
    return Triple(event, intent.getStringExtra(CategoryActivity.CATEGORY)!!, List(list.count) { "${list.getItemAtPosition(it)}" })
}

@Test
fun startShowsSearchQuickFiltersAndFirstFourCategories() {
    val home = start()
    assertEquals(List(5) { View.VISIBLE }, (quickFilters + R.id.search_button).map { home.findViewById<View>(it)!!.visibility })
    val rows = home.findViewById<ViewGroup>(R.id.categories_container)!!
    assertEquals(4, rows.childCount)
    for (i in 0..3) {
        val row = rows.getChildAt(i)
        assertEquals(titles(i)[0], row.findViewById<Button>(R.id.category_button)!!.text.toString())
        // Even rows carry the row_background color and odd rows have no background, so rows 0 and
        // 2 are tinted while rows 1 and 3 give null.
        assertEquals(if (i % 2 == 0) app.getColor(R.color.row_background) else null, (row.background as ColorDrawable?)?.color)
    }
}

@Test
fun quickFiltersAreGoneWhenFirstCategoryHasNoMealTimes() {
    val first = ArrayStore.categories[0]
    // ArrayStore is one object per process, so the original entry is restored in finally to keep
    // the other tests unaffected.
    ArrayStore.categories[0] = Category(first.title)
    try {
        val home = start()
        assertEquals(List(4) { View.GONE }, quickFilters.map { home.findViewById<View>(it)!!.visibility })
    } finally {
        ArrayStore.categories[0] = first
    }
}

@Test
fun searchListsEveryCategory() {
    val search = start().findViewById<View>(R.id.search_button)!!
    // An empty code selects every category, so the expected list is indexes 0 through 14 in array
    // order.
    assertEquals(Triple("search_general", "", titles(*IntArray(ArrayStore.categories.size) { it })), open(search))
}

@Test
fun mealTimeSearchListsTheCategoriesThatSuitIt() {
    val home = start()
    // Breakfast "100" appears only in entries 5, 6, 10 and 13 of ArrayStore, so exactly those
    // titles are listed, in index order.
    val expected = listOf(
        Triple("search_breakfast", "100", titles(5, 6, 10, 13)),
        Triple("search_lunch", "102", titles(0, 1, 3, 4, 6, 8)),
        Triple("search_dinner", "103", titles(0, 1, 2, 4, 9, 11, 12, 14)),
        Triple("search_supper", "101", titles(3, 5, 7, 8, 10, 12)),
    )
    assertEquals(expected, quickFilters.map { open(home.findViewById(it)!!) })
}

@Test
fun categoryRowOpensThatCategory() {
    val rows = start().findViewById<ViewGroup>(R.id.categories_container)!!
    for (i in 0..3) {
        // Row i passes the code "i", which matches only category i. One title is listed and no
        // event is logged.
        assertEquals(Triple(null, "$i", titles(i)), open(rows.getChildAt(i).findViewById(R.id.category_button)!!))
    }
}
}
