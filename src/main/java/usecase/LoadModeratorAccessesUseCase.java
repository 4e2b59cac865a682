package usecase;

import app.repository.ModeratorRepository;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

/**
 * Loads the signed-in user's moderator accesses of an event from the server into the database
 * (ModeratorStorage.loadModeratorAccesses). ModeratorViewModel builds the request from repository
 * itself and hands it to execute, which only applies the schedulers.
 * Also named app.moderator.LoadModeratorAccessesUseCase (TormeTorUseCaseFactory) and
 * moderatorusecase.LoadModeratorAccessesUseCase (UseCaseFactory).
 */
public final class LoadModeratorAccessesUseCase extends UseCase {

    public final ModeratorRepository repository;

    public LoadModeratorAccessesUseCase(ModeratorRepository repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = repository;
    }

    /** The load, subscribed on io and delivered on the main thread. */
    public final Single execute(Single request) {
        return applySchedulers(request);
    }
}
