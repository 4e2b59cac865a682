/*
 * Wraps the repository's stored-partner lookup by id as a UseCase. The base class gets the I/O
 * scheduler and the main-thread scheduler, and applySchedulers applies them to the repository's
 * Single.
 */
package partners;

import app.repository.PartnersRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** The partner of this id as stored (PartnersStorage.getPartnerFromDatabase). */
public final class GetPartnerFromDatabaseUseCase extends UseCase {
    public final PartnersRepository partnersRepository;

    public GetPartnerFromDatabaseUseCase(SchedulersFacade schedulersFacade, PartnersRepository partnersRepository) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.partnersRepository = partnersRepository;
    }

    /**
     * Returns the Single without subscribing; the lookup starts only when the caller subscribes.
     */
    public final Single execute(int partnerId) {
        return applySchedulers(partnersRepository.getPartnerFromDatabase(partnerId));
    }
}
