/*
 * Callback object that accepts a Boolean result and does nothing with it.
 */
package com.quaderel.app.ui.event.quiz.question

object HandleQuizResponseSuccessHandler : (Boolean) -> Unit {

    override fun invoke(p1: Boolean) {
    }
}
