/*
 * Runs a resource search as a use case: execute passes the params to
 * ResourcesStorage.searchResources and wraps the returned Single with applySchedulers from
 * UseCase.
 */
package app.resources;

import com.quaderel.data.storage.resources.ResourcesStorage;
import vo.ResourcesSearchParams;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the resources of a component (or one category) by phrase (SearchViewModel.searchResourcesUseCase).
 */
public final class ResourcesUseCase extends UseCase {

    public final ResourcesStorage resourcesStorage;

    public ResourcesUseCase(SchedulersFacade schedulersFacade, ResourcesStorage resourcesStorage) {
        // UseCase receives the IO scheduler and the main-thread scheduler, which applySchedulers
        // applies to each search.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.resourcesStorage = resourcesStorage;
    }

    public final Single execute(ResourcesSearchParams params) {
        return applySchedulers(resourcesStorage.searchResources(params));
    }
}
