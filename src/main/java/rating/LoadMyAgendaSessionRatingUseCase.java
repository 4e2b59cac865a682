/*
 * Hands the current user's rating request to the storage's loadMyRatingForSession and returns its
 * Single with the UseCase schedulers applied, so the work runs on the io scheduler and the result
 * arrives on the main thread.
 */
package rating;

import app.agenda.rating.LoadMyAgendaSessionRatingDomainBody;
import app.repository.AgendaSessionRatingRepository;

import com.quaderel.data.storage.agenda.AgendaSessionRatingStorage;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Loads the current user's own rating of a session (GET .../agenda_sessions/{id}/my). */
public final class LoadMyAgendaSessionRatingUseCase extends UseCase {
    public final AgendaSessionRatingRepository agendaSessionRatingRepository;

    public LoadMyAgendaSessionRatingUseCase(AgendaSessionRatingRepository _agendaSessionRatingRepository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_agendaSessionRatingRepository, "_agendaSessionRatingRepository");
        agendaSessionRatingRepository = _agendaSessionRatingRepository;
    }

    public final Single execute(LoadMyAgendaSessionRatingDomainBody domainBody) {
        // A null body fails here with a NullPointerException naming domainBody, before any storage
        // call is built.
        Intrinsics.checkNotNullParameter(domainBody, "domainBody");
        // The cast requires the repository to be the AgendaSessionRatingStorage; any other
        // implementation throws ClassCastException.
        return applySchedulers(((AgendaSessionRatingStorage) agendaSessionRatingRepository).loadMyRatingForSession(domainBody));
    }
}
