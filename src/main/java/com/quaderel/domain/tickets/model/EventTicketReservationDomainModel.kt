package com.quaderel.domain.tickets.model

import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import java.io.Serializable

/**
 * The user's reservation of an event ticket: the ticket's name, the token its QR code carries,
 * the event it admits to, the addons bought with it and the check-ins made with it.
 */
data class EventTicketReservationDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val token: String,
    @JvmField val event: EventDisplayDataDomainModel,
    @JvmField val addons: List<EventAddonDomainModel>,
    @JvmField val checkIns: List<EventTicketCheckInRecord>
) : Serializable
