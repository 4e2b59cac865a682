package pusher

/**
 * Realtime change announced by Pusher, as UIMapper reads it from a feedwall message or from the
 * properties of an activity event. Each kind names the component it belongs to and the ids of
 * the item that changed, so the screen showing that component can reload or drop the item.
 */
sealed class PusherEvent {
    abstract val componentId: Int
}

/** A feedwall channel was deleted. */
data class ChannelDestroyedEvent(override val componentId: Int, val channelId: Int) : PusherEvent()

/** A feedwall channel (or the channel list) changed. */
data class ChannelUpdatedEvent(override val componentId: Int) : PusherEvent()

/** A thread of a feedwall channel was deleted. */
data class ThreadDestroyedEvent(override val componentId: Int, val channelId: Int, val threadId: Int) : PusherEvent()

/** The threads of a feedwall channel changed. */
data class ThreadUpdatedEvent(override val componentId: Int, val channelId: Int) : PusherEvent()

/** A comment of a feedwall thread was deleted. */
data class CommentDestroyedEvent(
    override val componentId: Int,
    val channelId: Int,
    val threadId: Int,
    val commentId: Int
) : PusherEvent()

/** The comments of a feedwall thread changed. */
data class CommentUpdatedEvent(override val componentId: Int, val channelId: Int, val threadId: Int) : PusherEvent()

/** A survey question of the component was deleted. */
data class SurveyQuestionDestroyedEvent(override val componentId: Int, val itemId: Int) : PusherEvent()

/** The survey questions of the component changed. */
data class SurveyQuestionUpdatedEvent(override val componentId: Int) : PusherEvent()

/** An agenda session was deleted. */
data class AgendaSessionDestroyedEvent(override val componentId: Int, val itemId: Int) : PusherEvent()

/** An agenda session changed. */
data class AgendaSessionUpdatedEvent(override val componentId: Int, val itemId: Int) : PusherEvent()

/** Any other item of the component changed. */
data class ActivityItemUpdatedEvent(override val componentId: Int, val itemId: Int) : PusherEvent()
