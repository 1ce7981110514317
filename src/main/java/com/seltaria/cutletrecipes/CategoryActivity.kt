package com.seltaria.cutletrecipes

import android.app.Activity
import android.os.Bundle
import android.widget.ArrayAdapter
import android.widget.ListView

// Lists the categories a code selects: "" all, a meal time those it suits, "i" category i
class CategoryActivity : Activity() {

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // A missing extra counts as "", which lists every category.
    val code = intent.getStringExtra(CATEGORY) ?: ""
    // Index codes and meal-time codes share one string, and they stay apart only while there are
    // fewer than 100 categories.
    val titles = ArrayStore.categories.withIndex()
        .filter { code == "" || code == "${it.index}" || code in it.value.mealTimes() }
        .map { getString(it.value.title) }
    val list = ListView(this)
    list.adapter = ArrayAdapter(this, android.R.layout.simple_list_item_1, titles)
    setContentView(list)
}

companion object {
    const val CATEGORY = "category"
}
}
