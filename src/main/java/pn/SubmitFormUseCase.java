/*
 * Hands a form submission from the repository to the base use case, which was given the IO
 * scheduler and the main thread, and returns the wrapped Single.
 */
package pn;

import app.repository.FormRepository;

import formsdomain.SubmitFormDomainBody;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Sends the answers of a form (FormRepository.submitForm); true once sent and stored. */
public final class SubmitFormUseCase extends UseCase {

    public final FormRepository repository;

    public SubmitFormUseCase(FormRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }

    public final Single execute(SubmitFormDomainBody body) {
        // submitForm is called right away; applySchedulers only wraps the Single it returns.
        return applySchedulers(this.repository.submitForm(body));
    }
}
