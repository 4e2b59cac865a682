package taxiusecase;

import com.quaderel.data.rest.RestApiManager;

import io.reactivex.Single;

import remote.LeadScanRemoteApi;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Loads the current user's taxi orders of a component (GET taxi orders). The api must be the RestApiManager. */
public final class GetTaxiOrdersUseCase extends UseCase {

    public final LeadScanRemoteApi api;

    public GetTaxiOrdersUseCase(LeadScanRemoteApi _api, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.api = _api;
    }

    public final Single execute(taxibody.GetTaxiOrdersBody body) {
        return applySchedulers(((RestApiManager) this.api).getTaxiOrders(body));
    }
}
