/*
 * Inbox messages read from the data array; their pagination meta is nullable.
 */
package com.quaderel.data.rest.model.inbox

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse

data class InboxMessagesResponse(
    @SerializedName("data") val messages: List<InboxMessageResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse?
)
