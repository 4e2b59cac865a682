/*
 * Serializable result of one quiz: score, answer totals, correct count and whether the result is
 * visible.
 */
package com.quaderel.domain.quiz.model

import java.io.Serializable

data class QuizResultDomainModel(
    val quizId: Int,
    val score: Int,
    val totalAnswers: Int,
    val correctAnswers: Int,
    val visibleResult: Boolean
): Serializable
