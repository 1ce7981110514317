/*
 * Gives the fifteen category title string resource ids constant names for ArrayStore, where the
 * digit in each name equals that category's array index.
 */
package com.seltaria.cutletrecipes.common

import com.seltaria.cutletrecipes.R

object StringResources {
/**
 * Each value is a resource id, not text, and must be resolved with getString before display, as
 * CategoryActivity does.
 */
const val category0Title = R.string.category0_title
const val category1Title = R.string.category1_title
const val category2Title = R.string.category2_title
const val category3Title = R.string.category3_title
const val category4Title = R.string.category4_title
const val category5Title = R.string.category5_title
const val category6Title = R.string.category6_title
const val category7Title = R.string.category7_title
const val category8Title = R.string.category8_title
const val category9Title = R.string.category9_title
const val category10Title = R.string.category10_title
const val category11Title = R.string.category11_title
const val category12Title = R.string.category12_title
const val category13Title = R.string.category13_title
const val category14Title = R.string.category14_title
}
