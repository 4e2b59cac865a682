/*
 * Paging info shared by list responses: a more flag and an all_items count.
 */
package com.quaderel.data.rest.model.common

import com.google.gson.annotations.SerializedName

data class PaginationMetaResponse(
    @SerializedName("more") val more: Boolean,
    @SerializedName("all_items") val allItems: Int
)
