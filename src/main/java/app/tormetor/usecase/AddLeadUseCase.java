/*
 * Wraps one repository call. execute passes the SaveLeadDomainBody unchanged to
 * TormeTorRepository.saveLead and returns its Single through the inherited applySchedulers, with
 * no checks or mapping here. The repository, set at construction, is the only state.
 */
package app.tormetor.usecase;

import app.leadform.domain.SaveLeadDomainBody;
import app.repository.TormeTorRepository;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Creates a lead (a scanned attendee) on the server and stores it (TormeTorRepository.saveLead). */
public final class AddLeadUseCase extends UseCase {

    public final TormeTorRepository repository;

    public AddLeadUseCase(TormeTorRepository repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(SaveLeadDomainBody body) {
        return applySchedulers(repository.saveLead(body));
    }
}
