package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * One chosen filter tag of a filter group.
 */
data class BMFilterResponse(
    @SerializedName("business_matching_filter_group_id") val groupId: Int,
    @SerializedName("business_matching_filter_tag_id") val tagId: Int
)
