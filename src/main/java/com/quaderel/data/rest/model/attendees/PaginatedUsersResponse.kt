/*
 * One page of user summaries read from the data array.
 */
package com.quaderel.data.rest.model.attendees

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * meta is required here and has the shared PaginationMetaResponse shape.
 */
data class PaginatedUsersResponse(
    @SerializedName("data") val users: List<UserSummaryResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse
)
