/*
 * Removes one stored thread by id through the repository cast to FeedWallStorage, so another
 * FeedWallRepository throws ClassCastException.
 */
package feedwallusecases;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Deletes a stored thread and its comments (realtime ThreadDeleted message). The repository must be the FeedWallStorage.
 */
public final class DeleteLocalFeedWallThreadUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public DeleteLocalFeedWallThreadUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    /**
     * Unlike the Single-returning use cases, this returns nothing: the storage call is made
     * synchronously on the caller's thread, without applySchedulers.
     */
    public final void execute(int threadId) {
        ((FeedWallStorage) this.feedWallRepository).deleteLocalThread(threadId);
    }
}
