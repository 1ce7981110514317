// Stand-in for Firebase Analytics (not served here): logs events to the Android log, sends nothing.
package com.google.firebase.analytics

import android.os.Bundle
import android.util.Log

class FirebaseAnalytics {

object Param {
    const val ITEM_ID = "item_id"
    const val CONTENT_TYPE = "content_type"
}

fun logEvent(name: String, params: Bundle?) {
    Log.i("FirebaseAnalytics", "$name $params")
}
}
