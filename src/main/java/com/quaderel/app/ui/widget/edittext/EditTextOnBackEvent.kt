package com.quaderel.app.ui.widget.edittext

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import com.rengwuxian.materialedittext.MaterialEditText

/**
 * MaterialEditText that reacts to the back key while the keyboard is up: the field gives up its
 * focus, so the form no longer treats it as being edited.
 */
class EditTextOnBackEvent @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : MaterialEditText(context, attrs) {

    override fun onKeyPreIme(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP) {
            clearFocus()
        }
        return super.onKeyPreIme(keyCode, event)
    }
}
