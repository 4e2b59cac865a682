/*
 * Request body carrying the reservation token, sent by Gson as reservation_token.
 */
package com.quaderel.data.rest.model.admin.body

import com.google.gson.annotations.SerializedName

data class CheckInUserTicketRequestBody(
    @SerializedName("reservation_token") val reservationToken: String
)
