package com.quaderel.app.ui.event.gamification.info

import androidx.fragment.app.DialogFragment

/** Gamification rules pop-up. Closed by its close button (ClickHandler case 15), which calls [closeDialog]. */
class GamificationInfoDialogFragment : DialogFragment() {

    fun closeDialog() = dismiss()

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val M0: Int = 0
    }
}
