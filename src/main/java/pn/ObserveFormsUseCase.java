package pn;

import app.repository.FormRepository;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Observes a form component's stored forms: FormsLiveDataMapper builds the stream from the
 * repository (FormsStorage.observeForms) and puts it on the use case's schedulers.
 */
public final class ObserveFormsUseCase extends UseCase {

    public final FormRepository repository;

    public ObserveFormsUseCase(FormRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }
}
