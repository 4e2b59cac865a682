/*
 * A booking filter referenced by id, with an optional name.
 */
package com.quaderel.data.rest.model.booking

import com.google.gson.annotations.SerializedName

data class BookingFilterResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?
)
