/*
 * Callback object that accepts a Throwable and does nothing with it.
 */
package com.quaderel.app.ui.event.quiz.question

object DeleteQuizErrorHandler : (Throwable) -> Unit {

    override fun invoke(p1: Throwable) {
    }
}
