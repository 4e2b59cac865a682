package com.quaderel.app.ui.event.quiz;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * QuizViewModel.deleteQuizzesFromComponent's success step (Kotlin lambda $1): once the local
 * quizzes of the component are gone, they are loaded again from the server.
 */
public final class QuizViewModel$deleteQuizzesFromComponent$1 implements Function1<Object, Unit> {

    public final QuizViewModel viewModel;
    public final ComponentDomainModel component;

    public QuizViewModel$deleteQuizzesFromComponent$1(QuizViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public final Unit invoke(Object deleted) {
        viewModel.loadQuizzes(component, false);
        return Unit.INSTANCE;
    }
}
