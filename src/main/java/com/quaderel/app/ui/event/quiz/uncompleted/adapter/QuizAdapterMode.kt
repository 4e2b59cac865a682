package com.quaderel.app.ui.event.quiz.uncompleted.adapter

/** Which list a QuizAdapter binds (by ordinal): the quizzes still to answer, with their progress, or the completed ones. */
enum class QuizAdapterMode {
    UNCOMPLETED,
    COMPLETED
}
