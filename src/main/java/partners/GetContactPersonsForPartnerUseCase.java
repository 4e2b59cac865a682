/*
 * Wraps the repository's contact-person lookup for one partner as a UseCase. The base class gets
 * the I/O scheduler and the main-thread scheduler, and applySchedulers applies them to the
 * repository's Single.
 */
package partners;

import app.repository.PartnersRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** A partner's stored contact persons (PartnersStorage.getContactPersonsForPartner). */
public final class GetContactPersonsForPartnerUseCase extends UseCase {
    public final PartnersRepository partnersRepository;

    public GetContactPersonsForPartnerUseCase(PartnersRepository partnersRepository, SchedulersFacade schedulersFacade) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.partnersRepository = partnersRepository;
    }

    /**
     * Nothing subscribes here; the caller subscribes to the returned Single to start the lookup.
     */
    public final Single execute(int partnerId) {
        return applySchedulers(partnersRepository.getContactPersonsForPartner(partnerId));
    }
}
