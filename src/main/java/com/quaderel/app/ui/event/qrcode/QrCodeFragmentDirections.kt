package com.quaderel.app.ui.event.qrcode

import android.os.Bundle
import androidx.navigation.NavDirections
import com.quaderel.wire.R

/** The QR code component's actions (Safe-Args, written by hand). */
object QrCodeFragmentDirections {
    /** The success popup of a joined user group: the server's message and the event ("id") that the popup goes back to. */
    @JvmStatic
    fun actionQrCodeFragmentToQrCodeUserGroupsSuccessDialog(message: String?, id: String?): NavDirections = object : NavDirections {
        override fun getActionId() = R.id.action_qrCodeFragment_to_qrCodeUserGroupsSuccessDialog
        override fun getArguments() = Bundle().apply {
            putString("message", message)
            putString("id", id)
        }
    }
}
