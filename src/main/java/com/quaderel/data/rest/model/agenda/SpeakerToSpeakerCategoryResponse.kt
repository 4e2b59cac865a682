package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * Links a speaker of a session to a speaker category.
 */
data class SpeakerToSpeakerCategoryResponse(
    @SerializedName("speaker_id") val speakerId: String,
    @SerializedName("speaker_category_id") val speakerCategoryId: Int,
    @SerializedName("order") val order: Int
)
