package ratingusecase;

import app.agenda.rating.SendAgendaSessionRatingDomainBody;

import app.repository.AgendaSessionRatingRepository;

import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Sends the user's rating of one agenda session, then stores the user's rating as the server now
 * holds it. The repository must be the AgendaSessionRatingStorage.
 */
public final class SendAgendaSessionRatingUseCase extends UseCase {

    public final AgendaSessionRatingRepository repository;

    public SendAgendaSessionRatingUseCase(SchedulersFacade schedulersFacade, AgendaSessionRatingRepository repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    /** True once the server accepted the rating and the stored rating is refreshed. */
    public final Single execute(SendAgendaSessionRatingDomainBody domainBody) {
        return applySchedulers(((AgendaSessionRatingStorage) this.repository).sendSessionRating(domainBody));
    }
}
