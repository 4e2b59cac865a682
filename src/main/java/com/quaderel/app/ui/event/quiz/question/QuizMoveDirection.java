package com.quaderel.app.ui.event.quiz.question;

/** Where the quiz moves after a question's answer is saved. */
public enum QuizMoveDirection {
    Prev,
    Next;

    /** The Java callers' names for the same two constants. */
    public static final QuizMoveDirection PREVIOUS = Prev;
    public static final QuizMoveDirection NEXT = Next;
}
