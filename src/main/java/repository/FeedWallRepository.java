package repository;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * The feed wall thread screen's way to its storage (the FeedWallStorage): each call that the
 * screen's view model and its refresh listener (FeedWallThreadActionHandler) make on the storage
 * runs on the io scheduler and answers on the main thread (applySchedulers).
 */
public final class FeedWallRepository extends UseCase {
    public final app.repository.FeedWallRepository storage;

    public FeedWallRepository(app.repository.FeedWallRepository storage, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.storage = storage;
    }
}
