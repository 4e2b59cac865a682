package feedwallusecases;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the first page of threads of a channel from the server and stores them. The repository must be the FeedWallStorage.
 */
public final class LoadFeedWallThreadsPageUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public LoadFeedWallThreadsPageUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    public final Single execute(feedwallrequests.FeedWallThreadsRequest request) {
        return applySchedulers(this.feedWallRepository.getThreads(request));
    }
}
