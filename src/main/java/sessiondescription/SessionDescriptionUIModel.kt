package sessiondescription

/**
 * One-off results the session description screen shows (SessionDescriptionViewModel's ratingMediator
 * and attendeesMediator). The view model's handlers name them through sessionstate.*.
 */
sealed class SessionDescriptionUIModel

/** A reminder was set for the session. */
object ReminderScheduled : SessionDescriptionUIModel()

/** The session's reminder was removed. */
object ReminderDeleted : SessionDescriptionUIModel()

/** The session has no places left (buy_ticket.session_limit_places_exceeded). */
object TicketLimitExceeded : SessionDescriptionUIModel()

/** The session can't be chosen by this user (the selection use case threw IllegalStateException). */
object AccessDenied : SessionDescriptionUIModel()

/** The session's attendees were (re)loaded: their total number, or null when loading failed. */
class AttendeesCountChanged(@JvmField val count: Int?) : SessionDescriptionUIModel()
