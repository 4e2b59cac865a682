package com.quaderel.app.ui.event.quiz;

import app.quiz.QuizSubmitSuccess;

import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * QuizViewModel.getQuizResult's success step (Kotlin lambda $1): posts the result as
 * QuizSubmitSuccess, which the quiz list shows in its result dialog (like ViewModelCallback kind 6).
 */
public final class QuizViewModel$getQuizResult$1 implements Function1<Object, Unit> {

    public final QuizViewModel viewModel;

    public QuizViewModel$getQuizResult$1(QuizViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Unit invoke(Object result) {
        viewModel.loadingState.postValue(new QuizSubmitSuccess((QuizResultDomainModel) result));
        return Unit.INSTANCE;
    }
}
