/*
 * Unlike the Single-based use cases, execute returns an Observable. It passes the body to
 * TormeTorStorage.observeLead and returns that stream through applySchedulers, so a subscriber may
 * receive more than one value. The super call passes 1 where those use cases pass 2.
 */
package app.tormetor.usecase;

import app.leadform.domain.ObserveLeadDomainBody;
import com.quaderel.data.storage.tormetor.TormeTorStorage;
import io.reactivex.Observable;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Observes the lead stored for a user and a lead-scan component (TormeTorStorage.observeLead). */
public final class ObserveLeadUseCase extends UseCase {

    public final TormeTorStorage repository;

    public ObserveLeadUseCase(TormeTorStorage repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 1);
        this.repository = repository;
    }

    public final Observable execute(ObserveLeadDomainBody body) {
        return applySchedulers(repository.observeLead(body));
    }
}
