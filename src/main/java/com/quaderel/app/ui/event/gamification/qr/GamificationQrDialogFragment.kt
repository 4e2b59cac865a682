package com.quaderel.app.ui.event.gamification.qr

import android.animation.ObjectAnimator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.clicklisteners.ClickHandler
import app.ui.gamification.GamificationQrAnimatorListener
import app.ui.gamification.GamificationQrDialogFragmentArgs
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import deeplink.DeepLinkUrls

/**
 * Pop-up showing the user's gamification QR code (GamificationTimerDirections: the event's colours and
 * the user), the code that other players scan on the Games screen: https://events-host.example/app/ and the user's
 * QR code (user/<user>/<code>), drawn as the app draws its QR codes (a placeholder image described by the code) in the
 * event's colours. It fades in (GamificationQrAnimatorListener mode 0 puts the screen in full screen as it
 * starts); its close button (ClickHandler case 16) calls [closeDialog], which fades it out and dismisses it
 * at the end (mode 1).
 */
class GamificationQrDialogFragment : DialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dialog_gamification_qr, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val colors = GamificationQrDialogFragmentArgs.fromBundle(requireArguments()).eventColors
        val user = requireArguments().getSerializable("user") as UserDomainModel
        view.setBackgroundColor(Color.parseColor(colors.primaryColor))
        view.findViewById<ImageView>(R.id.gamification_qr_image_view).apply {
            contentDescription = DeepLinkUrls.baseUrlBuilder().addPathSegments(user.qrCode.orEmpty()).build().toString()
            setColorFilter(Color.parseColor(colors.textColor))
        }
        view.findViewById<TextView>(R.id.gamification_qr_name_text_view).apply {
            text = getString(R.string.gamification_friend_name, user.firstName, user.lastName)
            setTextColor(Color.parseColor(colors.textColor))
        }
        view.findViewById<View>(R.id.gamification_qr_close_button).setOnClickListener(ClickHandler(this, 16))
        ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f).apply {
            addListener(GamificationQrAnimatorListener(this@GamificationQrDialogFragment, 0))
        }.start()
    }

    fun closeDialog() {
        ObjectAnimator.ofFloat(requireView(), View.ALPHA, 1f, 0f).apply {
            addListener(GamificationQrAnimatorListener(this@GamificationQrDialogFragment, 1))
        }.start()
    }

    /** The screen leaves the full screen that the opening animation put it in. */
    override fun onDestroyView() {
        activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        super.onDestroyView()
    }

    companion object {
        /** Class-init marker read by ClickHandler. */
        const val M0: Int = 0
    }
}
