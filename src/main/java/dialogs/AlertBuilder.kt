/*
 * Chains calls onto one wrapped AlertDialog.Builder: each setter returns this wrapper, and
 * create() builds the dialog from the settings made so far.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog

/** Thin AlertDialog builder: message, positive button, non-cancelable, create. */
class AlertBuilder(context: Context) {
    private val builder = AlertDialog.Builder(context)

    fun setMessage(message: CharSequence?): AlertBuilder = apply { builder.setMessage(message) }

    fun setPositiveButton(textId: Int, listener: (DialogInterface, Int) -> Unit): AlertBuilder = apply {
        // Wraps the Kotlin function as the button's click listener and passes dialog and which
        // through unchanged.
        builder.setPositiveButton(textId) { dialog, which -> listener(dialog, which) }
    }

    fun disableCancel(): AlertBuilder = apply { builder.setCancelable(false) }

    fun create(): AlertDialog = builder.create()
}
