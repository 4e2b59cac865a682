package com.quaderel.app.ui.event.quiz;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** QuizViewModel.loadQuizzes' error step (Kotlin lambda $2): the failed access check is only logged. */
public final class QuizViewModel$loadQuizzes$2 implements Function1<Object, Unit> {

    public static final QuizViewModel$loadQuizzes$2 a = new QuizViewModel$loadQuizzes$2();

    @Override
    public final Unit invoke(Object error) {
        Timber.e((Throwable) error);
        return Unit.INSTANCE;
    }
}
