/*
 * Minimal ticket reference holding its id and display name.
 */
package com.quaderel.data.rest.model.tickets

import com.google.gson.annotations.SerializedName

data class EventTicketResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
)
