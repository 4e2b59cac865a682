package dashboardmodel

/**
 * One dashboard section: the event type's id and name and the first page of its events
 * (EventDomainModel).
 */
class DashboardEventItem(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val events: List<Any?>
)
