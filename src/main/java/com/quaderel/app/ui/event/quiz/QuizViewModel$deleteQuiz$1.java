package com.quaderel.app.ui.event.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * QuizViewModel.deleteQuiz's success step (Kotlin lambda $1): nothing to do, the quiz list is a
 * Room observable and drops the deleted quiz by itself.
 */
public final class QuizViewModel$deleteQuiz$1 implements Function1<Object, Unit> {

    public static final QuizViewModel$deleteQuiz$1 a = new QuizViewModel$deleteQuiz$1();

    @Override
    public final Unit invoke(Object deleted) {
        return Unit.INSTANCE;
    }
}
