package speakerusecases;

import com.quaderel.data.storage.agenda.SessionsStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/** The stored agenda sessions of a speaker (by start time), read from the sessions' storage. */
public final class GetSessionsForSpeakerUseCase extends UseCase {
    public final SessionsStorage repository;

    public GetSessionsForSpeakerUseCase(SessionsStorage repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(String speakerId) {
        return applySchedulers((Single) repository.getSessionsForSpeakerFromDatabase(speakerId));
    }
}
