/*
 * Shows dialogs from fragments: showDialog adds a DialogFragment to the parent fragment manager,
 * and createMessage builds a MessageDialogFragment whose text goes in through its arguments Bundle
 * and is read back when the dialog is built.
 */
package com.quaderel.app.extension

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

/** Shows dialog over this screen, tagged with its class name. */
fun Fragment.showDialog(dialog: DialogFragment) {
    dialog.show(parentFragmentManager, dialog.javaClass.simpleName)
}

/** A dialog that shows this text with an OK button. */
fun String.createMessage(): DialogFragment = MessageDialogFragment.newInstance(this)

class MessageDialogFragment : DialogFragment() {

    // requireArguments throws if the fragment was made without arguments, so create it through
    // newInstance only.
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(requireArguments().getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok, null)
            .create()

    companion object {
        private const val ARG_MESSAGE = "message"

        @JvmStatic
        fun newInstance(message: String): MessageDialogFragment =
            MessageDialogFragment().apply {
                arguments = Bundle().apply { putString(ARG_MESSAGE, message) }
            }
    }
}
