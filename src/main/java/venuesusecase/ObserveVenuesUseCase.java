/*
 * Exposes the stored venues of one venue component through VenuesStorage, built with the
 * IoScheduler and the main-thread scheduler that applySchedulers applies to the stream.
 */
package venuesusecase;

import com.quaderel.data.storage.venues.VenuesStorage;

import io.reactivex.Observable;

import schedulers.SchedulersFacade;

import usecase.UseCase;
import venueparams.ComponentVenuesParams;

/** Watches a venue component's stored venues, each with its category (VenuesStorage.getVenuesFromComponentFromDB). */
public final class ObserveVenuesUseCase extends UseCase {
    public final VenuesStorage venuesStorage;

    public ObserveVenuesUseCase(VenuesStorage venuesStorage, SchedulersFacade schedulersFacade) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.venuesStorage = venuesStorage;
    }

    /**
     * The storage result is cast to Observable, so a different type fails here with
     * ClassCastException, before anything subscribes.
     */
    public final Observable execute(ComponentVenuesParams params) {
        return applySchedulers((Observable) venuesStorage.getVenuesFromComponentFromDB(params));
    }
}
