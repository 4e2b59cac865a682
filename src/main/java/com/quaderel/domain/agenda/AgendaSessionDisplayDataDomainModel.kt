package com.quaderel.domain.agenda

import java.io.Serializable

/**
 * The short form of an agenda session that travels with a session ticket reservation: its name,
 * its start and end as epoch millis and its place tag, if any.
 */
data class AgendaSessionDisplayDataDomainModel(
    @JvmField val id: Int,
    @JvmField val agendaComponentId: Int,
    @JvmField val eventId: Int,
    @JvmField val name: String,
    @JvmField val startTime: Long,
    @JvmField val endTime: Long,
    @JvmField val place: AgendaTagDomainModel?
) : Serializable {

    /** The start as epoch millis, under the name the ticket list reads. */
    @JvmField val timestamp: Long = startTime
}
