/*
 * Wraps the rating storage's loadSessionRating in the UseCase scheduler setup. The constructor
 * sets the io scheduler for the work and the main thread for results. execute casts the repository
 * down to AgendaSessionRatingStorage and returns its Single with those schedulers applied.
 */
package rating;

import app.repository.AgendaSessionRatingRepository;

import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Loads a session's rating summary from the server (GET .../agenda_sessions/{id}/rating) and caches it. */
public final class LoadAgendaSessionRatingUseCase extends UseCase {
    public final AgendaSessionRatingRepository agendaSessionRatingRepository;

    public LoadAgendaSessionRatingUseCase(AgendaSessionRatingRepository _agendaSessionRatingRepository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_agendaSessionRatingRepository, "_agendaSessionRatingRepository");
        agendaSessionRatingRepository = _agendaSessionRatingRepository;
    }

    public final Single execute(int eventId, int componentId, int agendaSessionId) {
        // The cast throws ClassCastException for any AgendaSessionRatingRepository other than the
        // storage.
        return applySchedulers(((AgendaSessionRatingStorage) agendaSessionRatingRepository)
                .loadSessionRating(eventId, componentId, agendaSessionId));
    }
}
