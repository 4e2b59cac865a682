/*
 * Shows the message carried in its navigation arguments and offers two buttons, both handled by
 * one listener class that tells them apart by a kind number.
 */
package com.quaderel.app.ui.event.qrcode.popup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.navArgs
import com.quaderel.wire.R
import od.QrCodeDialogClickListener
import od.QrCodeUserGroupsSuccessState

/** The popup after a user-group QR code was accepted: the server's message, close (kind 0) or go to the event (kind 1). */
class QrCodeUserGroupsSuccessDialog : DialogFragment() {

    /**
     * Built from the dialog's arguments ("message" and "id" from the QR code screen) on first
     * access, which happens in onViewCreated.
     */
    val stateLazy: Lazy<QrCodeUserGroupsSuccessState> = navArgs()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_qr_code_user_groups_success, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        view.findViewById<TextView>(R.id.qr_code_success_message_text_view).text = stateLazy.value.message
        view.findViewById<View>(R.id.qr_code_success_close_button).setOnClickListener(QrCodeDialogClickListener(this, 0))
        view.findViewById<View>(R.id.qr_code_success_go_button).setOnClickListener(QrCodeDialogClickListener(this, 1))
    }
}
