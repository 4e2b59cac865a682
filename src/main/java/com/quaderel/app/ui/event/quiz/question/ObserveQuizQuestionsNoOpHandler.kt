/*
 * Callback object that receives a list of quiz questions and ignores it.
 */
package com.quaderel.app.ui.event.quiz.question

import quiz.QuizQuestionDomainModel

object ObserveQuizQuestionsNoOpHandler : (List<QuizQuestionDomainModel>) -> Unit {

    override fun invoke(p1: List<QuizQuestionDomainModel>) {
    }
}
