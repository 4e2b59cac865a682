package com.quaderel.app.ui.event.agenda.session.discussion.popup

import android.animation.ObjectAnimator
import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quaderel.app.extension.hide
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionCallbacks
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import pelvoria.PelvoRiaAnimatorListener
import pelvoria.PelvoRiaClickListener

/** The name SessionDiscussionFragment gives the popup. */
typealias SessionDiscussionOptionsPopup = PelvoRia

/**
 * The options of one session discussion post (layout popup_session_discussion_options): the
 * current user's own post can be deleted; another user's post offers the author's profile (when the
 * post is not anonymous) and a report e-mail. The buttons are PelvoRiaClickListener's kinds (0
 * cancel, 1 delete, 2 profile, 3 report), each closing the popup; a touch outside closes it too.
 * The popup fades in over a full-screen window and fades out before it goes
 * (PelvoRiaAnimatorListener 0 and 1).
 */
class PelvoRia(
    @JvmField val activity: Activity,
    @JvmField val discussionId: Int,
    @JvmField val user: UserDomainModel?,
    @JvmField val isOwnPost: Boolean,
    view: View
) : PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true),
    View.OnTouchListener {

    companion object {
        /** Closes the popup once its fade-out ended (PelvoRiaAnimatorListener kind 1). */
        @JvmStatic
        fun dismissFromInner(popup: PelvoRia) = popup.dismissNow()

        private const val FADE_MILLIS = 200L
    }

    /** The screen the actions go to; set before the popup is shown. */
    @JvmField
    var sessionDiscussionCallback: SessionDiscussionCallbacks? = null

    var callbacks: SessionDiscussionCallbacks?
        get() = sessionDiscussionCallback
        set(value) {
            sessionDiscussionCallback = value
        }

    private var closing = false

    init {
        isOutsideTouchable = true
        val buttons = listOf(R.id.popup_discussion_cancel_button, R.id.popup_discussion_delete_button,
            R.id.popup_discussion_profile_button, R.id.popup_discussion_report_button)
        buttons.forEachIndexed { kind, id -> view.findViewById<View>(id).setOnClickListener(PelvoRiaClickListener(this, kind)) }
        if (!isOwnPost) view.findViewById<View>(R.id.popup_discussion_delete_button).hide()
        if (isOwnPost || user == null) view.findViewById<View>(R.id.popup_discussion_profile_button).hide()
        if (isOwnPost) view.findViewById<View>(R.id.popup_discussion_report_button).hide()
    }

    override fun showAtLocation(parent: View?, gravity: Int, x: Int, y: Int) {
        super.showAtLocation(parent, gravity, x, y)
        ObjectAnimator.ofFloat(contentView, View.ALPHA, 0f, 1f).setDuration(FADE_MILLIS).apply {
            addListener(PelvoRiaAnimatorListener(this@PelvoRia, 0))
        }.start()
    }

    /** Fades the popup out; it closes when the fade ends. */
    override fun dismiss() {
        if (closing || !isShowing) return
        closing = true
        ObjectAnimator.ofFloat(contentView, View.ALPHA, 1f, 0f).setDuration(FADE_MILLIS).apply {
            addListener(PelvoRiaAnimatorListener(this@PelvoRia, 1))
        }.start()
    }

    private fun dismissNow() = super.dismiss()

    /** A touch outside the popup closes it and is consumed. */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dismiss()
            return true
        }
        return false
    }
}
