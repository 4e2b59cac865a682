package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

/**
 * Body of POST .../survey_quiz/{survey_quiz_id}/responses.
 */
data class SubmitQuizRequestBody(
    @SerializedName("responses") val responses: List<QuizResponseRequestBody>
)
