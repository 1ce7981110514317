/*
 * Exposes the row background color resource id under a constant name.
 */
package com.seltaria.cutletrecipes.common

import com.seltaria.cutletrecipes.R

object ColorResources {
const val rowBackground = R.color.row_background
}
