package partners;

import app.repository.PartnersRepository;
import com.quaderel.data.storage.partners.PartnersStorage;
import partnerparams.PartnersPageParams;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the partners of a partner component from the server into the database. The repository must be the PartnersStorage.
 */
public final class LoadPartnersUseCase extends UseCase {

    public final PartnersRepository partnersRepository;

    public LoadPartnersUseCase(SchedulersFacade schedulersFacade, PartnersRepository _partnersRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.partnersRepository = _partnersRepository;
    }

    /** True once the partners are stored. */
    public final Single execute(PartnersPageParams domainBody) {
        return applySchedulers(((PartnersStorage) this.partnersRepository).loadPartners(domainBody));
    }
}
