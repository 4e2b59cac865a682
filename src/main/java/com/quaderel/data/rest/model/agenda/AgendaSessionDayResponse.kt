/*
 * One event day of a session: its id and date string.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

data class AgendaSessionDayResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("date") val date: String
)
