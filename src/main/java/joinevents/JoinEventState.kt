package joinevents

/**
 * What JoinEventViewModel.joinEventStateLiveData posts to JoinEventActivity (CheckInEventCallback
 * kind 4 posts the first three after POST events/join).
 */
sealed class JoinEventState

/** The user was joined to the event; its id is saved as the current event. */
object JoinEventSuccessEvent : JoinEventState()

/** The access code sent was missing or wrong: show the access-code popup again, with its error when forced. */
class AccessCodeInvalidEvent(@JvmField val force: Boolean) : JoinEventState()

/** The event admits only whitelisted users: open the waiting room with the server's message (may be empty). */
class WhiteListEvent(@JvmField val message: String) : JoinEventState()

/** The request to be put on the event's whitelist was sent (POST events/{id}/user/request_join_to_event). */
object WhiteListRequestSentEvent : JoinEventState()
