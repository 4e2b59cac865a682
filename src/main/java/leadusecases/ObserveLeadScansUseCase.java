package leadusecases;

import app.repository.TormeTorRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Observes the stored lead scans of a component (TormeTorStorage.observeLeadScans). The caller
 * (ComponentToLeadScansFunction) runs the repository call itself through applySchedulers.
 */
public final class ObserveLeadScansUseCase extends UseCase {

    public final TormeTorRepository repository;

    public ObserveLeadScansUseCase(TormeTorRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }
}
