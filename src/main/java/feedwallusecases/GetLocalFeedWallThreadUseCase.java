/*
 * Reads one stored feed-wall thread by id as a Single from the repository cast to FeedWallStorage,
 * so any other FeedWallRepository throws ClassCastException. The result passes through
 * applySchedulers with the I/O and main-thread schedulers given to the superclass.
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
 * One stored thread with its author. The repository must be the FeedWallStorage.
 */
public final class GetLocalFeedWallThreadUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public GetLocalFeedWallThreadUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    public final Single execute(int threadId) {
        return applySchedulers(((FeedWallStorage) this.feedWallRepository).getLocalThread(threadId));
    }
}
