package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

/** A text that acts as a button (the admin panel's entries). */
class TextButton @JvmOverloads constructor(context: Context, attributes: AttributeSet? = null) :
    MaterialTextView(context, attributes)
