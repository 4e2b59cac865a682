package com.quaderel.app.ui.event.agenda.session.discussion

import agenda.SessionDiscussionPostDomainModel
import com.quaderel.domain.common.IPerson
import listeners.OnUserClickListener

/**
 * What a discussion post row (SessionDiscussionAdapter) and its options popup report to the screen
 * that shows them. The popup's actions are PelvoRiaClickListener's. The bodies act through SessionDiscussionFragment's public methods.
 */
interface SessionDiscussionCallbacks {

    /** The author's avatar: their profile. */
    fun onAvatarClicked(author: IPerson) {
        (this as? OnUserClickListener)?.openUserProfile(author.id)
    }

    /** The like button toggles the current user's like of the post. */
    fun onLikeClicked(question: SessionDiscussionPostDomainModel) {
        (this as? SessionDiscussionFragment)?.updatePostIsLiked(question.id, !question.isLiked)
    }

    /** Replies are not threaded in the app: the reply button asks a new question in the session. */
    fun onReplyClicked(question: SessionDiscussionPostDomainModel) {
        (this as? SessionDiscussionFragment)?.let { SessionDiscussionFragment.onActionClicked(it) }
    }

    /** The options button: the post's options popup (delete own post, profile, report). */
    fun onOptionsClicked(question: SessionDiscussionPostDomainModel) {
        (this as? SessionDiscussionFragment)?.showPostOptions(question)
    }
}
