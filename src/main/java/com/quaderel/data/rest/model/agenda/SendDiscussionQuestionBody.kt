package com.quaderel.data.rest.model.agenda

import com.google.gson.annotations.SerializedName

/**
 * Body of a new session discussion question.
 */
data class SendDiscussionQuestionBody(
    @SerializedName("question") val question: String,
    @SerializedName("anonymous") val isAnonymous: Boolean
)
