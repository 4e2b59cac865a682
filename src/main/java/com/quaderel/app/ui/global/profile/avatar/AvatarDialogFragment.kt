/*
 * A fade-animated dialog that shows a person's avatar. setupViews loads the avatar attachment's
 * thumbnail URL and high-resolution URL with Picasso into two separate image views, and a touch
 * that lands outside the popup container dismisses the dialog.
 */
package com.quaderel.app.ui.global.profile.avatar

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import avatarargs.AvatarDialogFragmentArgs
import basedialog.BaseDialogFragment
import com.quaderel.app.extension.loadImage
import com.quaderel.app.firebase.analytics.ViewTag
import com.quaderel.app.ui.widget.dialog.DialogAnimationType
import com.quaderel.wire.R
import com.squareup.picasso.Picasso
import kotlinx.android.synthetic.main.popup_avatar.*

class AvatarDialogFragment : BaseDialogFragment(DialogAnimationType.FADE) {

    private val navArgs by navArgs<AvatarDialogFragmentArgs>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.popup_avatar, container, false)
    }

    // The touch's raw coordinates are tested against the container's visible rect. The method
    // returns true only for touches outside it, after the dismiss animation has been started.
    override fun onTouchOutside(event: MotionEvent): Boolean {
        val outRect = Rect()
        avatar_popup_container_constraint_layout
            .getGlobalVisibleRect(outRect)
        val touchOutside = !outRect.contains(event.rawX.toInt(), event.rawY.toInt())
        if (touchOutside) {
            dismissWithAnimation()
        }
        return touchOutside
    }

    override fun setupViews() {
        // Both loads unwrap attachment with !!, so an avatar without an attachment throws a
        // NullPointerException here.
        Picasso.get().loadImage(navArgs.avatar.attachment!!.thumbnailUrl, avatar_popup_image_view)
        Picasso.get().loadImage(navArgs.avatar.attachment!!.highResUrl, avatar_popup_high_res_image_view)
    }

    override fun getViewTag(): ViewTag? {
        return ViewTag.AvatarPopupView
    }
}
