package privario;

import app.repository.PrivaRioRepository;
import com.quaderel.data.storage.privario.PrivaRioStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads a page of a photo-booth component's photos from the server into the database. The repository must be the PrivaRioStorage.
 */
public final class LoadPrivaRioUseCase extends UseCase {

    public final PrivaRioRepository privaRioRepository;

    public LoadPrivaRioUseCase(SchedulersFacade schedulersFacade, PrivaRioRepository _privaRioRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.privaRioRepository = _privaRioRepository;
    }

    /** True once the page is stored. */
    public final Single execute(PurgeDomainBody domainBody) {
        return applySchedulers(((PrivaRioStorage) this.privaRioRepository).loadPhotoPage(domainBody));
    }
}
