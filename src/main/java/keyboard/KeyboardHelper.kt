/*
 * Asks the input method service to force the soft keyboard open for a view.
 */
package keyboard

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** The soft keyboard. */
object KeyboardHelper {
    /**
     * Aims at the focused view inside view, or at view itself when nothing in it has focus.
     */
    @JvmStatic
    fun showKeyboard(view: View) {
        (view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
            .showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_FORCED)
    }
}
