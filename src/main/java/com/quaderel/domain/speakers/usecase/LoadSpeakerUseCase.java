package com.quaderel.domain.speakers.usecase;

import com.quaderel.data.storage.speakers.SpeakersStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/** Fetches a stored speaker's profile from the server and stores it (the stored copy then changes). */
public final class LoadSpeakerUseCase extends UseCase {
    public final SpeakersStorage repository;

    public LoadSpeakerUseCase(SpeakersStorage repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(int eventId, String speakerId) {
        return applySchedulers((Single) repository.loadSpeaker(eventId, speakerId));
    }
}
