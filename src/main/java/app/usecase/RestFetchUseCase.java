package app.usecase;

import app.base.UseCase;
import app.rest.RestDomainRepository;
import app.scheduler.SchedulersFacade;

import ts.c_2;

import wr.g_2;

/**
 * Takes schedulers first and the repository second, the reverse of the inbox and user use cases.
 */
public final class RestFetchUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    public RestFetchUseCase(SchedulersFacade schedulersFacade, RestDomainRepository _restDomainRepository) {
        g_2.i(_restDomainRepository, "_restDomainRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        super(c_2.a(), SchedulersFacade.a(), 2);
        restDomainRepository = _restDomainRepository;
    }
}
