/*
 * Keeps a repository for a use case whose base gets the result of a_2.w, called with both
 * arguments and their parameter names, plus the main-thread scheduler and 2.
 */
package rest;

import rest.RestDomainRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

public final class RestViewModelQuaternary extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public RestViewModelQuaternary(
        SchedulersFacade schedulersFacade,
        RestDomainRepository _restDomainRepository
    ) {
        super(
            android.support.v4.media.a_2.w(_restDomainRepository, "_restDomainRepository", schedulersFacade, "schedulersFacade"),
            SchedulersFacade.mainThread(),
            2
        );
        this.restDomainRepository = _restDomainRepository;
    }
}
