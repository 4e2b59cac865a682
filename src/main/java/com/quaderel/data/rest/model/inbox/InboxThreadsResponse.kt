/*
 * A page of inbox threads read from the data array, with required pagination meta.
 */
package com.quaderel.data.rest.model.inbox

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse

data class InboxThreadsResponse(
    @SerializedName("data") val threads: List<InboxThreadResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse
)
