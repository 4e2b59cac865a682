package com.quaderel.domain.quiz

/** How a quiz question is answered: one choice (radio), several (checkbox) or in words (text, its one answer a text field); code is the stored value. */
enum class QuizQuestionModeDomainModel(val code: Int) {
    RADIO(0),
    CHECKBOX(1),
    TEXT(2)
}
