/*
 * Stores each emitted question list in the view model and, on the first non-empty list only, picks
 * the starting question and posts a QuestionLoaded event. Later lists replace the stored questions
 * without moving the current one.
 */
package com.quaderel.app.ui.event.quiz.question

import quiz.QuizQuestionDomainModel
import quizquestion.QuestionLoaded

class ObserveQuizQuestionsHandler(private val viewModel: QuizQuestionViewModel) :
    (List<QuizQuestionDomainModel>) -> Unit {

    override fun invoke(p1: List<QuizQuestionDomainModel>) {
        viewModel._quizQuestions = p1
        if (p1.isNotEmpty()) {
            // initialQuestionSet keeps later emissions from resetting the current question.
            if (!viewModel.initialQuestionSet) {
                if (viewModel._quizQuestions.isNotEmpty()) {
                    // first question whose answers all still lack a response
                    val firstWithoutResponse =
                        viewModel._quizQuestions.firstOrNull { question ->
                            question.answersWithResponses.values.all { it == null }
                        }
                    if (null != firstWithoutResponse) {
                        viewModel.setCurrentQuizQuestion(firstWithoutResponse)
                    } else {
                        // When every question already has some response, the quiz resumes on the
                        // last question.
                        viewModel.setCurrentQuizQuestion(viewModel._quizQuestions.last())
                    }
                    viewModel.initialQuestionSet = true
                    // The position is 1-based, so index 2 in a list of 5 posts 3 of 5.
                    val indexOfAnswer =
                        viewModel._quizQuestions.indexOf(viewModel._currentQuizQuestion)
                    val quizEvent =
                        QuestionLoaded(
                            viewModel._currentQuizQuestion,
                            indexOfAnswer + 1,
                            viewModel._quizQuestions.size
                        )
                    viewModel.quizEvents.postValue(quizEvent)
                }
            }
        }
    }
}
