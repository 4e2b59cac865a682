package com.quaderel.app.ui.event.gamification.qr

import androidx.fragment.app.DialogFragment

/** Pop-up showing the user's gamification QR code. Closed by its close button (ClickHandler case 16), which calls [closeDialog]. */
class GamificationQrDialogFragment : DialogFragment() {

    fun closeDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val M0: Int = 0
    }
}
