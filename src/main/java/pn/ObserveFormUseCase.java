package pn;

import app.repository.FormRepository;

import io.reactivex.Observable;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Observes one stored form. Callers build the stream from the storage (FormsStorage.observeForm) and
 * hand it to execute, which puts it on the use case's schedulers.
 */
public final class ObserveFormUseCase extends UseCase {

    public final FormRepository storage;

    public ObserveFormUseCase(FormRepository _storage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.storage = _storage;
    }

    public final <T> Observable<T> execute(Observable<T> form) {
        return applySchedulers(form);
    }
}
