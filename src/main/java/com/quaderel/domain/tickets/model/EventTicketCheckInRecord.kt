package com.quaderel.domain.tickets.model

import java.io.Serializable

/**
 * One check-in made with an event ticket reservation. The dates are ISO-8601 strings as the
 * server sends them; date is the moment of the check-in (its creation).
 */
data class EventTicketCheckInRecord(
    @JvmField val id: Int,
    @JvmField val createdAt: String,
    @JvmField val updatedAt: String
) : Serializable {

    /** When the check-in was made. */
    @JvmField val date: String = createdAt
}
