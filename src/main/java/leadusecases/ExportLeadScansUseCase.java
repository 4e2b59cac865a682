package leadusecases;

import app.leadform.domain.ExportLeadScansDomainBody;

import io.reactivex.Single;

import okhttp3.ResponseBody;

import remote.LeadScanRemoteApi;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Exports the lead scans of a lead-scanning component from the server as CSV; the result is the response's stream,
 * which TormeTorExportObserver reads into the exported file.
 */
public final class ExportLeadScansUseCase extends UseCase {

    public final LeadScanRemoteApi leadScanRemoteApi;

    public ExportLeadScansUseCase(LeadScanRemoteApi _leadScanRemoteApi, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.leadScanRemoteApi = _leadScanRemoteApi;
    }

    public final Single execute(ExportLeadScansDomainBody domainBody) {
        return applySchedulers(this.leadScanRemoteApi.exportLeadScans(domainBody).map(body -> ((ResponseBody) body).byteStream()));
    }
}
