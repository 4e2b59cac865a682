package dashboardmodel

import com.quaderel.domain.event.model.EventDomainModel

/**
 * What the dashboard's live data carry to DashboardFragment.
 */
sealed class DashboardUIModel

/** The sections of GET init (one per event type), before they are paged. */
class EventListLoaded(@JvmField val events: List<DashboardEventItem>) : DashboardUIModel()

/** One paged list per non-empty section. */
class DashboardEventsLoaded(@JvmField val events: List<EventPagedModel>) : DashboardUIModel()

/** The paged list of events around the device's location. */
class NearbyEventsLoaded(@JvmField val events: EventPagedModel) : DashboardUIModel()

/** The user's own events, from the events table. */
class MyEventsLoaded(@JvmField val events: List<*>) : DashboardUIModel()

/** Loading the sections ended, with or without success. */
object DashboardLoadingDone : DashboardUIModel()

/** Open this event at once (SKIP_DASHBOARD builds with exactly one event). */
class DashboardNavigateToEvent(@JvmField val event: EventDomainModel) : DashboardUIModel()
