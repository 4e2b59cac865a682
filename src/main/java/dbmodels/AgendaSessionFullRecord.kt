package dbmodels

import agenda.AgendaSessionDomainModel
import app.agenda.tickets.AgendaSessionTicketDomainModel
import dbmodel.EventDayDB
import qj.SpeakerSummaryDomainModel
import speakers.SessionSpeakerJoin
import speakers.SpeakerCategory

/**
 * An agenda session with its day, tickets, speakers (with their categories and the joins that
 * link them), its parent session if it is a child, and its child sessions.
 */
data class AgendaSessionFullRecord(
    @JvmField val session: AgendaSessionDomainModel,
    @JvmField val day: EventDayDB,
    @JvmField val tickets: List<AgendaSessionTicketDomainModel>,
    @JvmField val speakerCategories: List<SpeakerCategory>?,
    @JvmField val speakers: List<SpeakerSummaryDomainModel>?,
    @JvmField val joins: List<SessionSpeakerJoin>?,
    @JvmField val parentSession: AgendaSessionDomainModel?,
    @JvmField val childSessions: List<AgendaSessionDomainModel>?
) {
    /** The parent session; non-null marks this session as a child. */
    val parent: AgendaSessionDomainModel?
        get() = parentSession
}
