/*
 * A profile tag of an event: its text value, its hex string and the id of the event it belongs to.
 */
package com.quaderel.data.rest.model.tag

import com.google.gson.annotations.SerializedName

data class ProfileTagResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("value") val value: String,
    @SerializedName("hex") val hex: String,
    @SerializedName("event_id") val eventId: Int
)
