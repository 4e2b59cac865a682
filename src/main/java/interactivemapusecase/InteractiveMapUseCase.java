/*
 * Runs a location search through the use-case scheduling. execute casts the stored repository to
 * InteractiveMapStorage, takes the Single from its searchLocations and passes it through the base
 * class's applySchedulers. The constructor sets that base class up with the IO and main-thread
 * schedulers.
 */
package interactivemapusecase;

import app.interactivemap.domain.SearchForInteractiveMapLocationsDomainBody;
import app.repository.InteractiveMapRepository;

import com.quaderel.data.storage.interactivemap.InteractiveMapStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Searches the locations of a component's interactive maps. The storage must be the
 * InteractiveMapStorage.
 */
public final class InteractiveMapUseCase extends UseCase {

    public final InteractiveMapRepository interactiveMapStorage;

    public InteractiveMapUseCase(SchedulersFacade schedulersFacade, InteractiveMapRepository interactiveMapStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.interactiveMapStorage = interactiveMapStorage;
    }

    public final Single execute(SearchForInteractiveMapLocationsDomainBody domainBody) {
        // Any other InteractiveMapRepository implementation fails here with ClassCastException.
        return applySchedulers(((InteractiveMapStorage) this.interactiveMapStorage).searchLocations(domainBody));
    }
}
