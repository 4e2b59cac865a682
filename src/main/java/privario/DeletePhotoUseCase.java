package privario;

import app.repository.PrivaRioRepository;
import com.quaderel.data.storage.privario.PrivaRioStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Deletes my photo on the server and from the stored ones. The repository must be the PrivaRioStorage.
 */
public final class DeletePhotoUseCase extends UseCase {

    public final PrivaRioRepository privaRioRepository;

    public DeletePhotoUseCase(SchedulersFacade schedulersFacade, PrivaRioRepository _privaRioRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.privaRioRepository = _privaRioRepository;
    }

    public final Single execute(DeletePhotoDomainBody domainBody) {
        return applySchedulers(((PrivaRioStorage) this.privaRioRepository).deletePhoto(domainBody));
    }
}
