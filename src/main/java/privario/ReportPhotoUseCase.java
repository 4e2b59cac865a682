package privario;

import app.repository.PrivaRioRepository;
import com.quaderel.data.storage.privario.PrivaRioStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Reports a photo on the server and marks the stored one reported. The repository must be the PrivaRioStorage.
 */
public final class ReportPhotoUseCase extends UseCase {

    public final PrivaRioRepository privaRioRepository;

    public ReportPhotoUseCase(SchedulersFacade schedulersFacade, PrivaRioRepository _privaRioRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.privaRioRepository = _privaRioRepository;
    }

    public final Single execute(ReportPhotoDomainBody domainBody) {
        return applySchedulers(((PrivaRioStorage) this.privaRioRepository).reportPhoto(domainBody));
    }
}
