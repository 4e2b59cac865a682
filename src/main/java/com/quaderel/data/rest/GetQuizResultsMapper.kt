package com.quaderel.data.rest

import com.quaderel.data.rest.model.quiz.QuizResultResponse
import quiz.GetQuizResultDomainBody

/**
 * The quiz result is handed on as received; the quiz storage writes it to quiz_results.
 */
class GetQuizResultsMapper(
    private val domainBody: GetQuizResultDomainBody
) : (QuizResultResponse) -> QuizResultResponse {
    override fun invoke(response: QuizResultResponse): QuizResultResponse =
        response
}
