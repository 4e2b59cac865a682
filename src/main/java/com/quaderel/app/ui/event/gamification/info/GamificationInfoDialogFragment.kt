package com.quaderel.app.ui.event.gamification.info

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.navigation.args.GamificationInfoAnimatorListener
import app.navigation.args.GamificationInfoDialogFragmentArgs
import com.quaderel.wire.R

/**
 * Gamification rules pop-up in the event's colours. It fades in (GamificationInfoAnimatorListener kind 0
 * makes its window full screen as it starts) and its close button (ClickHandler case 15) calls
 * [closeDialog], which fades it out and dismisses it at the end (kind 1).
 */
class GamificationInfoDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_gamification_info, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val colors = GamificationInfoDialogFragmentArgs.fromBundle(requireArguments()).eventColors
        view.setBackgroundColor(Color.parseColor(colors.primaryColor))
        view.findViewById<TextView>(R.id.gamification_info_text_view).setTextColor(Color.parseColor(colors.textColor))
        view.findViewById<View>(R.id.gamification_info_close_button).setOnClickListener(app.ui.clicklisteners.ClickHandler(this, 15))
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            addListener(GamificationInfoAnimatorListener(this@GamificationInfoDialogFragment, 0))
        }.start()
    }

    fun closeDialog() {
        ObjectAnimator.ofFloat(requireView(), View.ALPHA, 1f, 0f).apply {
            addListener(GamificationInfoAnimatorListener(this@GamificationInfoDialogFragment, 1))
        }.start()
    }

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val M0: Int = 0

        /** Class-init marker read by GamificationInfoAnimatorListener. */
        const val DEFAULT_FLAG: Int = 0
    }
}
