package ho;

import app.repository.PartnersRepository;

import io.reactivex.Observable;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/**
 * Watches a partner component's stored categories with their partners (PartnersStorage
 * .observePartnerCategories); the caller hands the storage's stream to execute.
 */
public final class ObservePartnerCategoriesUseCase extends UseCase {
    public final PartnersRepository storage;

    public ObservePartnerCategoriesUseCase(PartnersRepository storage, SchedulersFacade schedulersFacade) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.storage = storage;
    }

    public final Observable execute(Observable categories) {
        return applySchedulers(categories);
    }
}
