/*
 * Events read from the data array, with pagination meta that may be null.
 */
package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.common.PaginationMetaResponse

data class EventListResponse(
    @SerializedName("data") val events: List<EventResponse>,
    @SerializedName("meta") val meta: PaginationMetaResponse?
)
