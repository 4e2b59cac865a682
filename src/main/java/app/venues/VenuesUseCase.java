/*
 * Runs a phrase search over venues. execute passes the SearchVenuesParams unchanged to
 * VenuesStorage.searchVenues and returns that Single through the inherited applySchedulers.
 * venuesStorage, set at construction, is the only state kept.
 */
package app.venues;

import com.quaderel.data.storage.venues.VenuesStorage;
import venueparams.SearchVenuesParams;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the venues of a component by phrase (SearchViewModel.searchVenuesUseCase).
 */
public final class VenuesUseCase extends UseCase {

    public final VenuesStorage venuesStorage;

    public VenuesUseCase(SchedulersFacade schedulersFacade, VenuesStorage venuesStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.venuesStorage = venuesStorage;
    }

    public final Single execute(SearchVenuesParams params) {
        return applySchedulers(venuesStorage.searchVenues(params));
    }
}
