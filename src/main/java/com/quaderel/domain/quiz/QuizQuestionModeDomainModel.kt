package com.quaderel.domain.quiz

/** How a quiz question is answered: one choice (radio) or several (checkbox); code is the stored value. */
enum class QuizQuestionModeDomainModel(val code: Int) {
    RADIO(0),
    CHECKBOX(1)
}
