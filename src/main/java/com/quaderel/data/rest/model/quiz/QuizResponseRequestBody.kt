package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

/**
 * One answer of a quiz/survey.
 */
data class QuizResponseRequestBody(
    @SerializedName("selected_option_ids") val selectedOptionIds: Any?,
    @SerializedName("question_id") val questionId: Any?,
    @SerializedName("open_answer") val openAnswer: String?
)
