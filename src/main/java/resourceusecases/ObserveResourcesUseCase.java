package resourceusecases;

import app.repository.ResourcesRepository;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Observes the stored resource categories of a component: callers put
 * ((ResourcesStorage) repository).observeResources(componentId) on applySchedulers.
 */
public final class ObserveResourcesUseCase extends UseCase {

    public final ResourcesRepository repository;

    public ObserveResourcesUseCase(ResourcesRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }
}
