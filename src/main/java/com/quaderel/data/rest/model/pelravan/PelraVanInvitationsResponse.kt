/*
 * Splits meeting invitations into two lists, read from the keys semi and free.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

data class PelraVanInvitationsResponse(
    @SerializedName("semi") val semiMeetings: List<PelraVanMeetingResponse>,
    @SerializedName("free") val freeMeetings: List<PelraVanMeetingResponse>
)
