package com.quaderel.data.rest

import com.quaderel.data.rest.model.quiz.QuizResultResponse

/**
 * The quiz result is handed on as received; isEvent is kept for the caller's choice between
 * event quizzes and component quizzes and does not change the result.
 */
class SubmitQuizMapper(private val isEvent: Boolean) : (QuizResultResponse) -> QuizResultResponse {
    override fun invoke(response: QuizResultResponse): QuizResultResponse =
        response
}
