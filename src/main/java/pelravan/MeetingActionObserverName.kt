package pelravan

/** The outcome of an action on a meeting, under the name PelraVanPendingFragment imports it by. */
typealias MeetingActionObserver = callbacks.MeetingActionObserver
