/*
 * Exposes the storage's observeSessionRating stream for one session through the UseCase scheduler
 * setup, so the reads run on the io scheduler and the values arrive on the main thread.
 */
package rating;

import app.repository.AgendaSessionRatingRepository;

import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;

import io.reactivex.Observable;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** A session's cached rating, observed from the local table. */
public final class ObserveAgendaSessionRatingFromDBUseCase extends UseCase {
    public final AgendaSessionRatingRepository agendaSessionRatingRepository;

    public ObserveAgendaSessionRatingFromDBUseCase(AgendaSessionRatingRepository _agendaSessionRatingRepository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        Intrinsics.checkNotNullParameter(_agendaSessionRatingRepository, "_agendaSessionRatingRepository");
        agendaSessionRatingRepository = _agendaSessionRatingRepository;
    }

    public final Observable execute(int agendaSessionId) {
        // This returns an Observable rather than the load use cases' Single, so it may emit more
        // than once; the cast requires AgendaSessionRatingStorage.
        return applySchedulers(((AgendaSessionRatingStorage) agendaSessionRatingRepository).observeSessionRating(agendaSessionId));
    }
}
