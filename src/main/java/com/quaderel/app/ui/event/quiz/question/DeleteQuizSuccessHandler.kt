/*
 * Ignores the Boolean result and posts the no-op quiz event on viewModel.eventChannel.
 */
package com.quaderel.app.ui.event.quiz.question

import quizquestion.QuizEventNoOp.INSTANCE as QuizEventNoOp

class DeleteQuizSuccessHandler(private val viewModel: QuizQuestionViewModel) : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
        viewModel.eventChannel.postValue(QuizEventNoOp)
    }
}
