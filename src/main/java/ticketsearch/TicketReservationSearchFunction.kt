package ticketsearch

import com.quaderel.data.mapper.DataModelMapper
import com.quaderel.domain.tickets.model.AgendaSessionTicketReservationDomainModel
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel
import io.reactivex.functions.BiFunction
import rj.AgendaSessionTicketReservation
import rj.ReservationWithAddons

/**
 * The ticket search's zip of the stored reservations (SearchQueryFunction's ticket search): kind 4 of
 * the callbacks that R8 merged into InboxEventDispatcher, which stays out of the build until the
 * notifications screen and the QR reader's callbacks it also holds come in (then SearchQueryFunction
 * goes back to it and this class goes). The event and agenda-session ticket reservations whose
 * ticket, event, session or place name holds the search query (ignoring case), as domain models,
 * event tickets first.
 */
class TicketReservationSearchFunction(@JvmField val target: Any, @JvmField val kind: Int) :
    BiFunction<List<ReservationWithAddons>, List<AgendaSessionTicketReservation>, TicketReservationSearchResult> {

    override fun apply(
        eventTicketReservations: List<ReservationWithAddons>,
        agendaSessionTicketReservations: List<AgendaSessionTicketReservation>
    ): TicketReservationSearchResult {
        val query = (target as TicketReservationSearchParams).searchQuery
        fun matches(vararg texts: String?) = texts.any { it != null && it.contains(query, ignoreCase = true) }
        return TicketReservationSearchResult(
            eventTicketReservations.map { DataModelMapper.toEventTicketReservationDomainModel(it) }
                .filter { matches(it.name, it.event.title) },
            agendaSessionTicketReservations.map { DataModelMapper.toAgendaSessionTicketReservationDomainModel(it) }
                .filter { matches(it.name, it.session.name, it.session.place?.name) }
        )
    }
}

/** The ticket search's result: the matching event ticket reservations, then the agenda-session ones. */
data class TicketReservationSearchResult(
    @JvmField val eventTicketReservations: List<EventTicketReservationDomainModel>,
    @JvmField val agendaSessionTicketReservations: List<AgendaSessionTicketReservationDomainModel>
)
