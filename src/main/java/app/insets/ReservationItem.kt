package app.insets

import com.quaderel.domain.event.model.EventDomainModel

/**
 * An event found by the event search, as a row of the search results; rows are matched by the
 * event's id.
 */
data class ReservationItem(
    @JvmField val event: EventDomainModel
) : ListItem
