package com.quaderel.domain.event.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import org.joda.time.DateTime
import java.io.Serializable

/**
 * The short form of an event that travels with tickets, reservations and notifications: enough
 * to show its title, place, dates and logo. The dates are ISO-8601 strings as the server sends
 * them. entranceWithTicket tells whether the event admits only ticket holders.
 */
data class EventDisplayDataDomainModel(
    @JvmField val id: Int,
    @JvmField val appId: Int,
    @JvmField val title: String,
    @JvmField val placeAddress: String?,
    @JvmField val startDate: String,
    @JvmField val endDate: String,
    @JvmField val image: AttachmentDomainModel?,
    @JvmField val timezone: String,
    @JvmField val entranceWithTicket: Boolean
) : Serializable {

    /** The title, under the name the ticket lists read. */
    @JvmField val name: String = title

    /** The logo image, under the name the ticket lists read. */
    @JvmField val logo: AttachmentDomainModel? = image

    /** The logo image, under the name the notifications list reads. */
    @JvmField val attachment: AttachmentDomainModel? = image

    /** Whether a ticket is needed to enter, under the name the ticket lists read. */
    @JvmField val ticketRequired: Boolean = entranceWithTicket

    /** The time zone, under the name the session tickets list reads. */
    @JvmField val timeZone: String = timezone

    /** The start as epoch millis, parsed from the ISO-8601 startDate. */
    val startTimestamp: Long get() = DateTime(startDate).millis
}
