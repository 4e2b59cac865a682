/*
 * Use case storing a RestDomainRepository; it hands UseCase two main-thread schedulers, one from
 * AndroidSchedulers and one from the facade, plus the constant 2.
 */
package app.usecase;

import usecase.UseCase;
import rest.RestDomainRepository;
import schedulers.SchedulersFacade;

import io.reactivex.android.schedulers.AndroidSchedulers;

import wr.g_2;

public final class RestDeleteUseCase extends UseCase {
    public final RestDomainRepository restDomainRepository;

    /**
     * Takes the facade first and the repository second, the reverse of the inbox and user use
     * cases.
     */
    public RestDeleteUseCase(SchedulersFacade schedulersFacade, RestDomainRepository _restDomainRepository) {
        super(AndroidSchedulers.mainThread(), SchedulersFacade.mainThread(), 2);
        g_2.i(_restDomainRepository, "_restDomainRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        restDomainRepository = _restDomainRepository;
    }
}
