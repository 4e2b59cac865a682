/*
 * Holds the tag picker's state and loads the user's tags for an event. loadTags asks
 * LoadEventUserTagsUseCase for the tags of an event id and maps the result. It then hands success
 * and failure to handler classes that receive this view model. The picker's click listener reads
 * tags and calls updateUserEventTagsUseCase itself. Every subscription made by either path is
 * added to disposables, and b() clears that container.
 */
package com.quaderel.app.ui.event.tag;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.j0_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.Single;

import com.quaderel.domain.tag.usecase.UpdateUserEventTagsUseCase;

import events.SchedulerProvider;

import quizquestion.CallbackAdapter;

import loadtags.LoadEventUserTagsUseCase;


import app.repository.SettingsRepository;

import tags.UserTagsDomainBody;

import intrinsics.Intrinsics;

public final class EventTagPickerViewModel extends a1_2 {
    public final us.a_2 disposables;
    public final j0_2 loadingState;
    public final SchedulerProvider messageEvent;
    public final LoadEventUserTagsUseCase loadEventUserTagsUseCase;
    public final UpdateUserEventTagsUseCase updateUserEventTagsUseCase;
    public final SettingsRepository storageRepository;
    /**
     * Read by the picker's click listener as a list of ProfileTagItem rows; while it holds no
     * list, that listener does nothing.
     */
    public final j0_2 tags;

    public EventTagPickerViewModel(SettingsRepository meetingDataStore, LoadEventUserTagsUseCase loadEventUserTagsUseCase, UpdateUserEventTagsUseCase updateUserEventTagsUseCase) {
        Intrinsics.i(meetingDataStore, "_storageRepository");
        Intrinsics.i(loadEventUserTagsUseCase, "_loadEventUserTagsUseCase");
        Intrinsics.i(updateUserEventTagsUseCase, "_updateUserEventTagsUseCase");
        this.storageRepository = meetingDataStore;
        this.loadEventUserTagsUseCase = loadEventUserTagsUseCase;
        this.updateUserEventTagsUseCase = updateUserEventTagsUseCase;
        this.disposables = new us.a_2(0);
        this.tags = new j0_2();
        this.loadingState = new j0_2();
        this.messageEvent = new SchedulerProvider();
    }

    @Override
    public final void b() {
        this.disposables.c();
    }

    public final void loadTags(int eventId) {
        UserTagsDomainBody profileTagSource = new UserTagsDomainBody(eventId);
        Single tagsSingle = this.loadEventUserTagsUseCase.execute(profileTagSource);
        // The loaded tags pass through the loadTags$1 mapper before the success handler sees them.
        Single mappedSingle = new io.reactivex.internal.operators.single.SingleMap(tagsSingle, new CallbackAdapter(3, EventTagPickerViewModel$loadTags$1.INSTANCE));
        // The error handler is also given eventId, so it has the requested event at hand when a
        // load fails.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new CallbackAdapter(4, new EventTagPickerViewModel$loadTags$2(this)), new CallbackAdapter(5, new EventTagPickerViewModel$loadTags$3(this, eventId)));
        mappedSingle.subscribe(observer);
        // Added to disposables, which b() clears together with any pending send subscriptions.
        this.disposables.a(observer);
    }
}
