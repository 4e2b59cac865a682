/*
 * Gson model of a speaker category.
 */
package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * visibleOnList and visibleInDetails are nullable, so an absent key stays null rather than false.
 */
data class SpeakerCategoryResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("title") val title: String,
    @SerializedName("visible_on_list") val visibleOnList: Boolean?,
    @SerializedName("visible_in_details") val visibleInDetails: Boolean?
)
