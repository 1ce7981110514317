/*
 * Hosts the home screen fragment and starts CategoryActivity with a code that picks which
 * categories to list.
 */
package com.seltaria.cutletrecipes

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity

class HomeActivity : FragmentActivity() {

override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // On recreation the fragment manager restores the fragment, so adding it again would stack a
    // duplicate.
    if (savedInstanceState == null) {
        supportFragmentManager.beginTransaction()
            .add(android.R.id.content, HomeCategoriesFragment())
            .commit()
    }
}

fun openCategory(category: String) {
    startActivity(Intent(this, CategoryActivity::class.java).putExtra(CategoryActivity.CATEGORY, category))
}
}
