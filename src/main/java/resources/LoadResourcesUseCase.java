package resources;

import app.repository.ResourcesRepository;
import com.quaderel.data.storage.resources.ResourcesStorage;
import wo.LoadResourcesDomainBody;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the web resources of a component from the server into the database. The repository must be the ResourcesStorage.
 */
public final class LoadResourcesUseCase extends UseCase {

    public final ResourcesRepository resourcesRepository;

    public LoadResourcesUseCase(ResourcesRepository _resourcesRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.resourcesRepository = _resourcesRepository;
    }

    /** True once the resources are stored. */
    public final Single execute(LoadResourcesDomainBody domainBody) {
        return applySchedulers(((ResourcesStorage) this.resourcesRepository).loadResources(domainBody));
    }
}
