package agenda

import app.agenda.tickets.AgendaSessionTicketDomainModel
import dbmodel.EventDayDB
import qj.SpeakerSummaryDomainModel
import speakers.SessionSpeakerJoin
import speakers.SpeakerCategory

/**
 * Agenda sessions from one response, flattened for saving: parents and children in sessions, one
 * day per session in days, and the speakers, speaker categories, speaker links, links/attachments
 * and tickets of all of them.
 */
data class AgendaSessionsDomainModel(
    @JvmField val sessions: List<AgendaSessionDomainModel>,
    @JvmField val days: List<EventDayDB>,
    @JvmField val speakers: List<SpeakerSummaryDomainModel>,
    @JvmField val speakerCategories: List<SpeakerCategory>,
    @JvmField val sessionSpeakers: List<SessionSpeakerJoin>,
    @JvmField val sessionLinks: List<AgendaSessionLinkDomainModel>,
    @JvmField val tickets: List<AgendaSessionTicketDomainModel>
)
