package com.quaderel.app.ui.pusher

/**
 * Realtime message received over Pusher and handed to screens by PusherViewModel.
 */
sealed class PusherMessageModel {

    /** An event component changed; [id] is the component id. */
    data class ComponentUpdate(val id: Int) : PusherMessageModel() {
        val componentId: Int
            get() = id
    }
}

/** A question was posted in a session. */
data class QuestionReceived(val eventId: Int, val sessionId: Int) : PusherMessageModel()

/** Activity (likes, answers) on a question; [contentId] is the session id. */
data class QuestionActivityReceived(val eventId: Int, val contentId: Int) : PusherMessageModel()

/** A feed-wall channel was deleted. */
data class ChannelDeletedMessage(val channelId: Int) : PusherMessageModel()

/** A feed-wall channel was updated. */
data class ChannelUpdatedMessage(val channelId: Int) : PusherMessageModel()

/** A feed-wall thread was deleted. */
data class ThreadDeletedMessage(val threadId: Int) : PusherMessageModel()

/** Comments of a feed-wall thread changed. */
data class ThreadCommentsChangedMessage(val threadId: Int) : PusherMessageModel()

/** A feed-wall comment was deleted. */
data class CommentDeletedMessage(val commentId: Int) : PusherMessageModel()

/** The friend invitations of the user changed. */
object InvitationMessage : PusherMessageModel()
