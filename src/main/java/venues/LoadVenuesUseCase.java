package venues;

import app.repository.SessionRepository;
import com.quaderel.data.storage.venues.VenuesStorage;
import venueparams.LoadVenuesParams;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the venues of a venue component from the server into the database. The repository must be the VenuesStorage.
 */
public final class LoadVenuesUseCase extends UseCase {

    public final SessionRepository venuesRepository;

    public LoadVenuesUseCase(SessionRepository _venuesRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.venuesRepository = _venuesRepository;
    }

    /** True once the venues are stored. */
    public final Single execute(LoadVenuesParams domainBody) {
        return applySchedulers(((VenuesStorage) this.venuesRepository).loadVenues(domainBody));
    }
}
