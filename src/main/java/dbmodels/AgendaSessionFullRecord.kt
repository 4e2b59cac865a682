package dbmodels

import agenda.AgendaSessionDomainModel
import app.agenda.tickets.AgendaSessionTicketDomainModel
import dbmodel.EventDayDB
import qj.SpeakerSummaryDomainModel
import speakers.SessionSpeakerJoin
import speakers.SpeakerCategory

/**
 * An agenda session with its day, tickets, speakers (with their categories and the joins that
 * link them), its parent session if it is a child, its child sessions and its row in my schedule.
 */
data class AgendaSessionFullRecord(
    @JvmField val session: AgendaSessionDomainModel,
    @JvmField val day: EventDayDB,
    @JvmField val tickets: List<AgendaSessionTicketDomainModel>,
    @JvmField val speakerCategories: List<SpeakerCategory>?,
    @JvmField val speakers: List<SpeakerSummaryDomainModel>?,
    @JvmField val joins: List<SessionSpeakerJoin>?,
    @JvmField val parentSession: AgendaSessionDomainModel?,
    @JvmField val childSessions: List<AgendaSessionDomainModel>?,
    @JvmField val mySession: app.sessions.model.MySessionRecord?
) {
    /** The session's row in my schedule (the relation DataModelMapper reads as parent); non-null: the user attends it. */
    val parent: app.sessions.model.MySessionRecord?
        get() = mySession
}
