package com.quaderel.app.ui.event.agenda.session.discussion.popup

import android.app.Activity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.quaderel.app.extension.hide
import com.quaderel.app.ui.event.agenda.session.discussion.SessionDiscussionCallbacks
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.wire.R
import listeners.OnUserClickListener
import util.ShareHelper

/**
 * The options of one session discussion post (layout popup_session_discussion_options): the
 * current user's own post can be deleted; another user's post offers the author's profile (when the
 * post is not anonymous) and a report e-mail. Every action closes the popup; a touch outside it too.
 */
class SessionDiscussionOptionsPopup(
    private val activity: Activity,
    @JvmField val discussionId: Int,
    @JvmField val user: UserDomainModel?,
    @JvmField val isOwnPost: Boolean,
    view: View
) : PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true),
    View.OnTouchListener {

    /** The screen the actions go to; set before the popup is shown. */
    @JvmField
    var sessionDiscussionCallback: SessionDiscussionCallbacks? = null

    var callbacks: SessionDiscussionCallbacks?
        get() = sessionDiscussionCallback
        set(value) {
            sessionDiscussionCallback = value
        }

    init {
        isOutsideTouchable = true
        val deleteButton = view.findViewById<View>(R.id.popup_discussion_delete_button)
        val profileButton = view.findViewById<View>(R.id.popup_discussion_profile_button)
        val reportButton = view.findViewById<View>(R.id.popup_discussion_report_button)
        if (!isOwnPost) deleteButton.hide()
        if (isOwnPost || user == null) profileButton.hide()
        if (isOwnPost) reportButton.hide()

        view.findViewById<View>(R.id.popup_discussion_cancel_button).setOnClickListener { dismiss() }
        deleteButton.setOnClickListener {
            requireCallbacks().onDeleteClicked(discussionId)
            dismiss()
        }
        profileButton.setOnClickListener {
            val author = user
            if (author != null) (requireCallbacks() as? OnUserClickListener)?.openUserProfile(author.id)
            dismiss()
        }
        reportButton.setOnClickListener {
            requireCallbacks()
            // The post id follows the subject text directly.
            ShareHelper.sendReportEmail(activity, activity.getString(R.string.email_report_subject_discussion) + discussionId)
            dismiss()
        }
    }

    private fun requireCallbacks(): SessionDiscussionCallbacks =
        sessionDiscussionCallback ?: throw UninitializedPropertyAccessException("_listener")

    /** A touch outside the popup closes it and is consumed. */
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_OUTSIDE) {
            dismiss()
            return true
        }
        return false
    }
}
