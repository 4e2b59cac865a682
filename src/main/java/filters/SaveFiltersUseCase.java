package filters;

import app.repository.PelraVanRepository;

import io.reactivex.schedulers.Schedulers;

import schedulers.SchedulersFacade;

import usecase.UseCase;

/** Business matching's filters: its callers call the repository and apply the schedulers. */
public final class SaveFiltersUseCase extends UseCase {
    public final PelraVanRepository repository;

    public SaveFiltersUseCase(PelraVanRepository repository, SchedulersFacade schedulersFacade) {
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }
}
