/*
 * A business-matching filter group of an event with its tags, plus flags for whether several tags
 * may be chosen and whether an answer is required.
 */
package com.quaderel.data.rest.model.pelravan

import com.google.gson.annotations.SerializedName

/**
 * question and questionVisible are nullable, so a group may come without a question text or
 * visibility flag, while filterTags is a non-null list.
 */
data class PelraVanFilterGroupResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_id") val eventId: Int,
    @SerializedName("name") val name: String,
    @SerializedName("order") val order: Int,
    @SerializedName("multi_choice") val multiChoice: Boolean,
    @SerializedName("required") val required: Boolean,
    @SerializedName("question") val question: String?,
    @SerializedName("question_visible") val questionVisible: Boolean?,
    @SerializedName("filter_tags") val filterTags: List<PelraVanFilterTagResponse>
)
