package tormetor;

import app.repository.TormeTorRepository;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import app.leadform.domain.LoadLeadScansDomainBody;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the lead scans of a lead-scanning component from the server into the database. The repository must be the TormeTorStorage.
 */
public final class LoadLeadScansUseCase extends UseCase {

    public final TormeTorRepository tormeTorRepository;

    public LoadLeadScansUseCase(TormeTorRepository _tormeTorRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.tormeTorRepository = _tormeTorRepository;
    }

    /** True once the scans are stored. */
    public final Single execute(LoadLeadScansDomainBody domainBody) {
        return applySchedulers(((TormeTorStorage) this.tormeTorRepository).loadLeadScans(domainBody));
    }
}
