package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

/**
 * A ticket that can be bought for an agenda session.
 */
data class AgendaSessionTicketResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("agenda_session_id") val agendaSessionId: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("description") val description: String?,
    @SerializedName("price") val price: Int,
    @SerializedName("quantity") val quantity: Int,
    @SerializedName("tickets_left") val ticketsLeft: Int?,
    @SerializedName("currency") val currency: String
)
