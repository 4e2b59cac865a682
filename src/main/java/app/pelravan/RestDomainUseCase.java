/*
 * Sets up the UseCase base the same way as RestDomainLoadUseCase, but restDomainRepository is only
 * handed to a_2.w and is not kept in a field.
 */
package app.pelravan;

import rest.RestDomainRepository;
import schedulers.SchedulersFacade;
import usecase.UseCase;

public final class RestDomainUseCase extends UseCase {

    public RestDomainUseCase(SchedulersFacade schedulersFacade, RestDomainRepository restDomainRepository) {
        super(android.support.v4.media.a_2.w(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"),
                SchedulersFacade.mainThread(), 2);
    }
}
