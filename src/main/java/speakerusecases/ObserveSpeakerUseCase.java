/*
 * Passes the repository's observeSpeaker stream for one speaker id through the inherited
 * applySchedulers. The UseCase is built on Rx's io scheduler and the main-thread scheduler, and
 * execute returns that Observable without keeping any state of its own.
 */
package speakerusecases;

import app.repository.SpeakersRepository;

import io.reactivex.Observable;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/** One stored speaker with the details of its profile, as it changes. */
public final class ObserveSpeakerUseCase extends UseCase {
    public final SpeakersRepository repository;

    public ObserveSpeakerUseCase(SpeakersRepository repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Observable execute(String speakerId) {
        return applySchedulers(repository.observeSpeaker(speakerId));
    }
}
