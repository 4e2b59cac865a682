package com.quaderel.app.ui.event.quiz;

import app.quiz.QuizSubmitLoading;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * QuizViewModel.resetQuiz's success step (Kotlin lambda $1): the quiz's responses are gone, so the
 * list screens reload their quizzes (QuizSubmitLoading makes them observe the quiz list again).
 */
public final class QuizViewModel$resetQuiz$1 implements Function1<Object, Unit> {

    public final QuizViewModel viewModel;

    public QuizViewModel$resetQuiz$1(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object reset) {
        viewModel.loadingState.postValue(QuizSubmitLoading.instance);
        return Unit.INSTANCE;
    }
}
