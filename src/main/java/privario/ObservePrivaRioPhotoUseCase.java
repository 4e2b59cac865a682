package privario;

import app.repository.PrivaRioRepository;
import com.quaderel.data.storage.privario.PrivaRioStorage;

import io.reactivex.Observable;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Watches one stored photo (its id) with its author, again at each change. The repository must be the PrivaRioStorage.
 */
public final class ObservePrivaRioPhotoUseCase extends UseCase {

    public final PrivaRioRepository privaRioRepository;

    public ObservePrivaRioPhotoUseCase(SchedulersFacade schedulersFacade, PrivaRioRepository _privaRioRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.privaRioRepository = _privaRioRepository;
    }

    public final Observable execute(ObservePrivaRioPhotoDomainBody domainBody) {
        return applySchedulers(((PrivaRioStorage) this.privaRioRepository).observePrivaRioPhotoFromDB(domainBody));
    }
}
