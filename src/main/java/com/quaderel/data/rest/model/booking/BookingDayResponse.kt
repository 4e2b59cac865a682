/*
 * A booking day: its id and the date as an unparsed onlyDate string.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingDayResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("only_date") val onlyDate: String
)
