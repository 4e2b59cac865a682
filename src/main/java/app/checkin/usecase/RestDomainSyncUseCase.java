/*
 * Use case that holds a RestDomainRepository. The first UseCase argument comes from a helper that
 * receives both constructor arguments along with their parameter names.
 */
package app.checkin.usecase;

import rest.RestDomainRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

public final class RestDomainSyncUseCase extends UseCase {

    public final RestDomainRepository restDomainRepository;

    public RestDomainSyncUseCase(
        SchedulersFacade schedulersFacade,
        RestDomainRepository restDomainRepository
    ) {
        super(android.support.v4.media.a_2.w(restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"),
                SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
