package com.quaderel.app.ui.event.quiz;

import app.quiz.QuizSubmitError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** QuizViewModel.resetQuiz's error step (Kotlin lambda $2): logged and posted as QuizSubmitError. */
public final class QuizViewModel$resetQuiz$2 implements Function1<Object, Unit> {

    public final QuizViewModel viewModel;

    public QuizViewModel$resetQuiz$2(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object error) {
        Timber.e((Throwable) error);
        viewModel.loadingState.postValue(new QuizSubmitError((Throwable) error));
        return Unit.INSTANCE;
    }
}
