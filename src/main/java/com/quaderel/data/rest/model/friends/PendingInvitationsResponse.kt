/*
 * Friend invitations split into pending and requested user summary lists, both typed non-null.
 */
package com.quaderel.data.rest.model.friends

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

data class PendingInvitationsResponse(
    @SerializedName("pending") val pendingFriends: List<UserSummaryResponse>,
    @SerializedName("requested") val requestedFriends: List<UserSummaryResponse>
)
