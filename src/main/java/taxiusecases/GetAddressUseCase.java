/*
 * Asks the remote api for the address at a latitude and longitude and returns it as a Single
 * routed through the inherited applySchedulers. TaxiOrderViewModel also borrows this
 * applySchedulers for its own destination and order calls.
 */
package taxiusecases;

import io.reactivex.Single;

import remote.LeadScanRemoteApi;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Reverse geocoding: the address at a point (LeadScanRemoteApi.getAddressFromLatLon). */
public final class GetAddressUseCase extends UseCase {

    public final LeadScanRemoteApi repository;

    public GetAddressUseCase(LeadScanRemoteApi repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(taxi.LatLngDomainBody body) {
        return applySchedulers(repository.getAddressFromLatLon(body));
    }
}
