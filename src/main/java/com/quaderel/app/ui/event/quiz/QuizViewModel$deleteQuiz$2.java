package com.quaderel.app.ui.event.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** QuizViewModel.deleteQuiz's error step (Kotlin lambda $2): the failed delete is only logged. */
public final class QuizViewModel$deleteQuiz$2 implements Function1<Object, Unit> {

    public static final QuizViewModel$deleteQuiz$2 a = new QuizViewModel$deleteQuiz$2();

    @Override
    public final Unit invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
