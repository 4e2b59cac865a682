package com.quaderel.data.rest.model.quiz

import com.google.gson.annotations.SerializedName

/**
 * A quiz or survey with its questions and answers.
 */
data class QuizResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("event_component_id") val componentId: Int,
    @SerializedName("order") val order: Int,
    @SerializedName("title") val title: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("visible_results") val visibleResults: Boolean,
    @SerializedName("question_counter") val questionCounter: Int,
    @SerializedName("completed") val isCompleted: Boolean,
    @SerializedName("login_required") val isLoginRequired: Boolean,
    @SerializedName("filled") val isFilled: Boolean,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("questions") val questions: List<QuizQuestionResponse>
)

/**
 * A question of a quiz.
 */
data class QuizQuestionResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("mode") val mode: String,
    @SerializedName("order") val order: Int,
    @SerializedName("answers") val answers: List<QuizAnswerResponse>
)

/**
 * A predefined answer of a quiz question.
 */
data class QuizAnswerResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("text") val text: String,
    @SerializedName("correct") val isCorrect: Boolean,
    @SerializedName("mode") val mode: String,
    @SerializedName("order") val order: Int
)
