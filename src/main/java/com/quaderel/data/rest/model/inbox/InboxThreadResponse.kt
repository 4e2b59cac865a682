/*
 * An inbox thread with its participant summaries and one embedded message.
 */
package com.quaderel.data.rest.model.inbox

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.user.UserSummaryResponse

/**
 * name and readAt are nullable. message is a single required InboxMessageResponse, not a list.
 */
data class InboxThreadResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String?,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("read_at") val readAt: String?,
    @SerializedName("message") val message: InboxMessageResponse,
    @SerializedName("users") val users: List<UserSummaryResponse>
)
