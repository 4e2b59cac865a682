package com.quaderel.app.ui.event.speakers;

import com.quaderel.domain.component.model.ComponentDomainModel;

import dp.LoadSpeakersDomainBody;

import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The availability check's answer: a component whose speakers are not stored yet has them loaded
 * from the server (the stored list then changes); a failure goes to the error event.
 */
public final class SpeakersViewModel$loadSpeakers$1 implements Function1<Object, Unit> {
    public final SpeakersViewModel viewModel;
    public final ComponentDomainModel component;

    public SpeakersViewModel$loadSpeakers$1(SpeakersViewModel viewModel, ComponentDomainModel component) {
        this.viewModel = viewModel;
        this.component = component;
    }

    @Override
    public Unit invoke(Object loaded) {
        if (!Boolean.TRUE.equals(loaded)) {
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(Functions.emptyConsumer(),
                    throwable -> viewModel.errorSubject.handleError(throwable));
            viewModel.loadSpeakersUseCase.execute(new LoadSpeakersDomainBody(component.eventId, component.id)).subscribe(observer);
            viewModel.disposables.a(observer);
        }
        return Unit.INSTANCE;
    }
}
