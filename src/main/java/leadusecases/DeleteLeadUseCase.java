package leadusecases;

import app.repository.TormeTorRepository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Deletes a lead scan (TormeTorRepository.deleteLead: DELETE on the server, then the local row). The caller
 * (TormeTorDialogClickListener) runs the repository call itself through applySchedulers.
 */
public final class DeleteLeadUseCase extends UseCase {

    public final TormeTorRepository repository;

    public DeleteLeadUseCase(TormeTorRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }
}
