/*
 * Keeps a RestDomainRepository and builds the base UseCase. Its first argument is the result of
 * a_2.w called with the repository, the facade and their parameter names; the others are the
 * main-thread scheduler and 2.
 */
package app.attendees.usecase;

import android.support.v4.media.a_2;

import usecase.UseCase;

import rest.RestDomainRepository;

import schedulers.SchedulersFacade;

public final class GetRestEventsPageUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public GetRestEventsPageUseCase(SchedulersFacade facade, RestDomainRepository restDomainRepository) {
        super(a_2.w(restDomainRepository, "restDomainRepository", facade, "schedulersFacade"), SchedulersFacade.mainThread(), 2);
        this.restDomainRepository = restDomainRepository;
    }
}
