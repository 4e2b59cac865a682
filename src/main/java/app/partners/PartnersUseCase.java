package app.partners;

import com.quaderel.data.storage.partners.PartnersStorage;
import partnerparams.PartnersSearchParams;
import io.reactivex.Single;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the partners of a component by phrase (SearchViewModel.searchPartnersFromComponentUseCase).
 */
public final class PartnersUseCase extends UseCase {

    public final PartnersStorage partnersStorage;

    public PartnersUseCase(SchedulersFacade schedulersFacade, PartnersStorage partnersStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.partnersStorage = partnersStorage;
    }

    public final Single execute(PartnersSearchParams params) {
        return applySchedulers(partnersStorage.searchPartnersFromComponent(params));
    }
}
