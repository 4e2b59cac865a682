package com.quaderel.app.extension

import android.app.Activity
import android.view.View

// findCachedViewById is how the decompiled code calls the view cache that the Android
// extensions plugin gives activities and views; the lookup it stands for is findViewById.

fun Activity.findCachedViewById(id: Int): View? = findViewById(id)

fun View.findCachedViewById(id: Int): View? = findViewById(id)
