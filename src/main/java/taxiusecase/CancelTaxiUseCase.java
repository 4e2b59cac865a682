/*
 * Sends a cancel request for one taxi order and returns the server's answer as a Single routed
 * through the inherited applySchedulers.
 */
package taxiusecase;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;

import remote.LeadScanRemoteApi;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Cancels one taxi order (RestApiManager.cancelTaxi). The api must be the RestApiManager. */
public final class CancelTaxiUseCase extends UseCase {

    public final LeadScanRemoteApi api;

    public CancelTaxiUseCase(LeadScanRemoteApi _api, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.api = _api;
    }

    public final Single execute(taxi.CancelTaxiDomainBody body) {
        // The cast throws ClassCastException when api is any other LeadScanRemoteApi
        // implementation.
        return applySchedulers(((RestApiManager) this.api).cancelTaxi(body));
    }
}
