package feedwallusecases;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the threads changed since the newest stored one (feedWallRepository.updateThreads). The repository must be the FeedWallStorage.
 */
public final class UpdateFeedWallThreadsUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public UpdateFeedWallThreadsUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }
}
