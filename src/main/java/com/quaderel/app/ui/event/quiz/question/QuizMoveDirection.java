package com.quaderel.app.ui.event.quiz.question;

/** Where the quiz moves after a question's answer is saved. */
public enum QuizMoveDirection {
    PREVIOUS,
    NEXT;

    /** The Kotlin callers' names for the same two constants. */
    public static final QuizMoveDirection Prev = PREVIOUS;
    public static final QuizMoveDirection Next = NEXT;
}
