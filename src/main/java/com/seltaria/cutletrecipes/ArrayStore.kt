/*
 * Holds the fixed category table, where each entry pairs a title string resource with the
 * meal-time codes it suits. An entry's array position is its category code.
 */
package com.seltaria.cutletrecipes

import com.seltaria.cutletrecipes.common.StringResources

// A title and the meal times it suits: "100" breakfast, "101" supper, "102" lunch, "103" dinner
class Category(val title: Int, private vararg val mealTimes: String) {
/**
 * toList copies the private vararg array, so callers can test membership without being able to
 * change the array.
 */
fun mealTimes() = mealTimes.toList()
}

// Index = category code
object ArrayStore {
/**
 * Reordering or inserting entries shifts every later code. The array itself is mutable, so an
 * entry can be swapped at runtime.
 */
val categories = arrayOf(
    Category(StringResources.category0Title, "102", "103"),
    Category(StringResources.category1Title, "102", "103"),
    Category(StringResources.category2Title, "103"),
    Category(StringResources.category3Title, "102", "101"),
    Category(StringResources.category4Title, "102", "103"),
    Category(StringResources.category5Title, "100", "101"),
    Category(StringResources.category6Title, "100", "102"),
    Category(StringResources.category7Title, "101"),
    Category(StringResources.category8Title, "101", "102"),
    Category(StringResources.category9Title, "103"),
    Category(StringResources.category10Title, "100", "101"),
    Category(StringResources.category11Title, "103"),
    Category(StringResources.category12Title, "103", "101"),
    Category(StringResources.category13Title, "100"),
    Category(StringResources.category14Title, "103"),
)
}
