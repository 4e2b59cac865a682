package privario;

import app.repository.PrivaRioRepository;
import com.quaderel.data.storage.privario.PrivaRioStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Likes or unlikes a photo on the server and stores its new like state and counter. The repository must be the PrivaRioStorage.
 */
public final class UpdatePhotoIsLikedStatusUseCase extends UseCase {

    public final PrivaRioRepository privaRioRepository;

    public UpdatePhotoIsLikedStatusUseCase(SchedulersFacade schedulersFacade, PrivaRioRepository _privaRioRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.privaRioRepository = _privaRioRepository;
    }

    public final Single execute(UpdatePhotoIsLikedStatusDomainBody domainBody) {
        return applySchedulers(((PrivaRioStorage) this.privaRioRepository).updatePhotoIsLikedStatus(domainBody));
    }
}
