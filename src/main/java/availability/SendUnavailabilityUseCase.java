package availability;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import repository.UnavailabilityRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/**
 * Sends the user's unavailable ranges of an event (the storage's sendUnavailability, which the
 * availability screen's SendAvailabilityHandler calls on this use case's repository).
 */
public final class SendUnavailabilityUseCase extends UseCase {
    public final UnavailabilityRepository repository;

    public SendUnavailabilityUseCase(UnavailabilityRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    /** The send, run on the io scheduler and answered on the main thread. */
    public final <T> Single<T> map(Single<T> send) {
        return applySchedulers(send);
    }
}
