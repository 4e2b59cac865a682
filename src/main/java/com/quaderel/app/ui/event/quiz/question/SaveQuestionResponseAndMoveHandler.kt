/*
 * After a save completes, moves the view model's current question one step in the given direction
 * and posts QuestionLoaded with its 1-based position and the total count. The Boolean result is
 * ignored, and nothing is posted at either end of the list.
 */
package com.quaderel.app.ui.event.quiz.question

import quizquestion.QuestionLoaded

class SaveQuestionResponseAndMoveHandler(
    private val direction: QuizMoveDirection,
    private val viewModel: QuizQuestionViewModel
) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        when (direction) {
            QuizMoveDirection.Next -> {
                // The current question is found by id; if no id matches, questionIndex stays 0, as
                // if the first question were current.
                var questionIndex = 0
                for ((index, question) in viewModel._quizQuestions.withIndex()) {
                    if (question.id == viewModel._currentQuizQuestion.id) questionIndex = index
                }
                if (viewModel._quizQuestions.size > questionIndex + 1) {
                    val newQuizQuestion = viewModel._quizQuestions[questionIndex + 1]
                    viewModel.setCurrentQuizQuestion(newQuizQuestion)
                    // questionIndex + 2 is the new question's 1-based number: moving from index 1
                    // to index 2 posts 3.
                    val quizEvent =
                        QuestionLoaded(
                            newQuizQuestion,
                            questionIndex + 2,
                            viewModel._quizQuestions.size
                        )
                    viewModel.quizEvents.postValue(quizEvent)
                }
            }

            QuizMoveDirection.Prev -> {
                var questionIndex = 0
                for ((index, question) in viewModel._quizQuestions.withIndex()) {
                    if (question.id == viewModel._currentQuizQuestion.id) questionIndex = index
                }
                if (questionIndex > 0) {
                    viewModel.setCurrentQuizQuestion(viewModel._quizQuestions[questionIndex - 1])
                    // For Prev the old index equals the new 1-based number: moving from index 2 to
                    // index 1 posts 2.
                    val quizEvent =
                        QuestionLoaded(
                            viewModel._currentQuizQuestion,
                            questionIndex,
                            viewModel._quizQuestions.size
                        )
                    viewModel.quizEvents.postValue(quizEvent)
                }
            }
        }
    }
}
