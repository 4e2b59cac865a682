package dashboardmodel

/**
 * A dashboard list of events that is not paged (the user's own events): id names the list, and is
 * the title that its "see all" (ViewClickDispatcher kind 10, MY_EVENTS) opens with.
 */
class EventListModel(
    @JvmField val id: String,
    @JvmField val events: List<*>
)
