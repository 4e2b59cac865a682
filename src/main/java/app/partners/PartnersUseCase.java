/*
 * Runs a search of a component's partners: execute asks the repository for its search Single with
 * the given params and returns it through the base UseCase's applySchedulers, which uses the IO
 * and main-thread schedulers passed to the constructor.
 */
package app.partners;

import app.repository.PartnersRepository;
import partnerparams.PartnersSearchParams;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the partners of a component by phrase (SearchViewModel.searchPartnersFromComponentUseCase).
 */
public final class PartnersUseCase extends UseCase {

    public final PartnersRepository partnersStorage;

    public PartnersUseCase(SchedulersFacade schedulersFacade, PartnersRepository partnersStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.partnersStorage = partnersStorage;
    }

    public final Single execute(PartnersSearchParams params) {
        return applySchedulers(partnersStorage.searchPartnersFromComponent(params));
    }
}
