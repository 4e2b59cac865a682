package com.quaderel.app.ui.global.joinevent.access

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import accesscode.AccessCodeListener
import com.quaderel.wire.R

/**
 * Full-screen popup asking for the access code of a private event (layout popup_access_code).
 * The confirm button hands the code to the listener; the close button dismisses the popup unless
 * it was forced (forceShow: a wrong code was entered), in which case it shows the error and stays.
 */
class AccessCodePopup(
    view: View,
    private val listener: AccessCodeListener,
    val eventId: Int
) : PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true) {

    private val codeInput: EditText = view.findViewById(R.id.popup_access_code_input)
    private val errorText: TextView = view.findViewById(R.id.popup_access_code_error)

    /** True once the popup was forced: it then shows the error and is dismissed only by a valid code. */
    var isForced = false
        private set

    init {
        view.findViewById<View>(R.id.popup_access_code_confirm_button).setOnClickListener {
            val code = codeInput.text.toString().trim()
            if (code.isNotEmpty()) {
                listener.validateAccessCode(eventId, code)
            }
        }
        view.findViewById<View>(R.id.popup_access_code_close_button).setOnClickListener {
            if (!isForced) dismiss()
        }
    }

    fun forceShow() {
        isForced = true
        isOutsideTouchable = false
        errorText.visibility = View.VISIBLE
    }
}
