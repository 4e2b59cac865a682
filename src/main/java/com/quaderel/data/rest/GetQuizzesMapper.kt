package com.quaderel.data.rest

import com.quaderel.data.rest.model.quiz.QuizResponse

/**
 * Quizzes with their questions and answers are handed on as received; the quiz storage writes
 * them to quizzes, quiz_questions and quiz_answers.
 */
class GetQuizzesMapper : (List<QuizResponse>) -> List<QuizResponse> {
    override fun invoke(response: List<QuizResponse>): List<QuizResponse> =
        response
}
