/*
 * Submits the quiz once a save finishes, ignoring the Boolean and returning what
 * submitQuizUseCase.execute yields.
 */
package com.quaderel.app.ui.event.quiz.question

import com.quaderel.data.storage.quiz.QuizStorage
import quiz.SubmitQuizDomainBody

class SaveQuestionResponseAndSubmitQuizHandler(private val viewModel: QuizQuestionViewModel) :
    (Boolean) -> Any? {

    override fun invoke(p1: Boolean): Any? {
        val submitQuizUseCase = viewModel.submitQuizUseCase
        // The body is built from the view model's ids and visibleResult; the cast to QuizStorage
        // throws if the repository is any other type.
        return submitQuizUseCase.execute(
            (submitQuizUseCase.quizRepository as QuizStorage).submitQuiz(
                SubmitQuizDomainBody(
                    viewModel.eventId,
                    viewModel.componentId,
                    viewModel.quizId,
                    viewModel.visibleResult
                )
            )
        )
    }
}
