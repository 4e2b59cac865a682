package app.tormetor.usecase;

import app.leadform.domain.EditLeadDomainBody;
import app.repository.TormeTorRepository;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Sends an edited lead (email, phone, form responses) to the server and stores it (TormeTorRepository.editLead). */
public final class UpdateLeadUseCase extends UseCase {

    public final TormeTorRepository repository;

    public UpdateLeadUseCase(TormeTorRepository repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    public final Single execute(EditLeadDomainBody body) {
        return applySchedulers(repository.editLead(body));
    }
}
