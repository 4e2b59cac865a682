package speakerusecases;

import app.repository.SpeakersRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * The stored speakers of a speaker component as they change (SpeakersLiveDataMapper reads them
 * from the repository, which must be the SpeakersStorage, through this use case's schedulers).
 */
public final class ObserveSpeakersUseCase extends UseCase {
    public final SpeakersRepository repository;

    public ObserveSpeakersUseCase(SpeakersRepository repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }
}
