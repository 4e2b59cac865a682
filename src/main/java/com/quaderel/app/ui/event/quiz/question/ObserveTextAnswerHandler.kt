/*
 * Hands each response to viewModel.setResponse, asking to save only non-blank text; a null text
 * throws.
 */
package com.quaderel.app.ui.event.quiz.question

import quiz.QuizResponseDomainModel

class ObserveTextAnswerHandler(private val viewModel: QuizQuestionViewModel) :
    (QuizResponseDomainModel) -> Unit {

    override fun invoke(p1: QuizResponseDomainModel) {
        val shouldSave = p1.text!!.isNotBlank()
        viewModel.setResponse(p1, shouldSave)
    }
}
