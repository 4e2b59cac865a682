@file:JvmName("SessionWidgetMembers")

package com.quaderel.app.ui.widget.session

import agenda2.AgendaSessionDomainModel
import app.agenda.tickets.AgendaSessionTicketDomainModel
import com.quaderel.domain.agenda.AgendaTagDomainModel

// The session list widget's names for the members of AgendaSessionDomainModel and its tickets.

/** A session row is selected when the session is in the user's schedule (null: not known). */
internal val AgendaSessionDomainModel.isSelected: Boolean? get() = isInMySchedule
internal val AgendaSessionDomainModel.selected: Boolean? get() = isInMySchedule
internal val AgendaSessionDomainModel.path: AgendaTagDomainModel get() = pathTag
internal val AgendaSessionDomainModel.location: AgendaTagDomainModel get() = placeTag
/** GUESS: the tag shown under the title is the session's place tag. */
internal val AgendaSessionDomainModel.tag: AgendaTagDomainModel? get() = placeTag
internal val AgendaSessionDomainModel.startTime: String get() = formattedStartTime
internal val AgendaSessionDomainModel.endTime: String get() = formattedEndTime
@Suppress("UNCHECKED_CAST")
internal val AgendaSessionDomainModel.nestedSessions: List<AgendaSessionDomainModel>
    get() = nestedAgendaSessions as List<AgendaSessionDomainModel>

/** A ticket with a price is a paid one. */
internal val AgendaSessionTicketDomainModel.isNotFree: Boolean get() = price != 0

/** A tag may have no colour: the path bar is then transparent, as for an unparsable one. */
internal fun SessionItemLayout.setPathColor(colorHex: String?) {
    setPathColor(colorHex ?: "#00000000")
}
