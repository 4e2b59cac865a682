/*
 * One page of user check-in entries read from the data array.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse
import com.quaderel.data.rest.model.user.UserEventCheckInResponse

/**
 * meta is the same PaginationMetaResponse used by the other paged responses.
 */
data class PaginatedCheckInUsersResponse(
    @SerializedName("data") val users: List<UserEventCheckInResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse
)
