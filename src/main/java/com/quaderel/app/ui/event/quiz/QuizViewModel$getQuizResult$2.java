package com.quaderel.app.ui.event.quiz;

import app.quiz.QuizSubmitError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

/** The error step of QuizViewModel.getQuizResult and resetQuiz (Kotlin lambda $2): logged and posted as QuizSubmitError (like ViewModelCallback kind 6). */
public final class QuizViewModel$getQuizResult$2 implements Function1<Object, Unit> {

    public final QuizViewModel viewModel;

    public QuizViewModel$getQuizResult$2(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object error) {
        Timber.e((Throwable) error);
        viewModel.loadingState.postValue(new QuizSubmitError((Throwable) error));
        return Unit.INSTANCE;
    }
}
