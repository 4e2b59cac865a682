/*
 * A reservation of an event ticket with the reserving user's check-in data, the ticket, the
 * event's display data and the add-ons that go with it.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.event.EventDisplayDataResponse
import com.quaderel.data.rest.model.user.UserEventCheckInResponse

/**
 * eventAddons is a non-null list, but userCheckIns may be null, so readers must handle a missing
 * list apart from an empty one.
 */
data class EventTicketReservationResponse(
    @SerializedName("reservation_id") val reservationId: Int,
    @SerializedName("reservation_token") val reservationToken: String,
    @SerializedName("user") val user: UserEventCheckInResponse,
    @SerializedName("event_ticket") val eventTicket: EventTicketResponse,
    @SerializedName("event") val eventDisplayData: EventDisplayDataResponse,
    @SerializedName("event_addons") val eventAddons: List<EventAddonResponse>,
    @SerializedName("user_check_ins") val userCheckIns: List<UserCheckInResponse>?
)
