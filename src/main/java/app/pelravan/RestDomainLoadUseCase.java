/*
 * Keeps a RestDomainRepository for a UseCase whose first argument comes from a_2.w, called with
 * both constructor arguments and their parameter names, plus mainThread() and 2.
 */
package app.pelravan;

import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import usecase.UseCase;

public final class RestDomainLoadUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    /**
     * Unlike the PelraVan use cases, schedulersFacade comes first in this parameter list.
     */
    public RestDomainLoadUseCase(SchedulersFacade schedulersFacade, RestDomainRepository restDomainRepository) {
        super(android.support.v4.media.a_2.w(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"),
                SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
