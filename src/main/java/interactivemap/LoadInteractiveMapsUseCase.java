package interactivemap;

import app.interactivemap.domain.LoadInteractiveMapsDomainBody;
import app.repository.InteractiveMapRepository;

import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the interactive maps of a component from the server into the database. The repository
 * must be the InteractiveMapStorage.
 */
public final class LoadInteractiveMapsUseCase extends UseCase {

    public final InteractiveMapRepository interactiveMapRepository;

    public LoadInteractiveMapsUseCase(SchedulersFacade schedulersFacade, InteractiveMapRepository interactiveMapRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.interactiveMapRepository = interactiveMapRepository;
    }

    /** True once the maps are stored. */
    public final Single execute(LoadInteractiveMapsDomainBody domainBody) {
        return applySchedulers(((InteractiveMapStorage) this.interactiveMapRepository).loadInteractiveMaps(domainBody));
    }
}
