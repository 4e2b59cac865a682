package com.quaderel.app.ui.event.quiz;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.component.model.ComponentDomainModel;

import io.reactivex.Single;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import observer.NetworkSingleObserver;

import quiz.LoadQuizzesDomainBody;

/**
 * QuizViewModel.loadQuizzes' success step (Kotlin lambda $1): once the access check passed, loads
 * the component's quizzes from the server into the database (the quiz list observes the database).
 * navigationEvents gets the network state and errorEvents the loading flag; offline, the offline
 * state is left out because the screen shows its own offline banner.
 */
public final class QuizViewModel$loadQuizzes$1 implements Function1<Object, Unit> {

    public final QuizViewModel viewModel;
    public final ComponentDomainModel component;
    public final boolean isOffline;

    public QuizViewModel$loadQuizzes$1(QuizViewModel viewModel, ComponentDomainModel component, boolean isOffline) {
        this.viewModel = viewModel;
        this.component = component;
        this.isOffline = isOffline;
    }

    @Override
    public final Unit invoke(Object accessChecked) {
        Single request = viewModel.loadQuizzesUseCase.execute(new LoadQuizzesDomainBody(component.eventId, component.id));
        NetworkObserverMode mode = isOffline ? NetworkObserverMode.WITHOUT_OFFLINE : NetworkObserverMode.ALL;
        NetworkSingleObserver observer = new NetworkSingleObserver(viewModel.navigationEvents, viewModel.errorEvents, mode, 19);
        request.subscribe(observer);
        viewModel.disposables.a(observer);
        return Unit.INSTANCE;
    }
}
