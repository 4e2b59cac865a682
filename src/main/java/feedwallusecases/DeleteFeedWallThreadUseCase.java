/*
 * Deletes a feed-wall thread identified by event, component, channel and thread ids and returns
 * the repository's Single through applySchedulers. The repository is cast to FeedWallStorage on
 * every call, so any other FeedWallRepository throws ClassCastException.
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
 * Deletes a thread on the server, then locally. The repository must be the FeedWallStorage.
 */
public final class DeleteFeedWallThreadUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public DeleteFeedWallThreadUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    public final Single execute(int eventId, int componentId, int channelId, int threadId) {
        // The four ids pass through in the same order as execute's parameters.
        return applySchedulers(((FeedWallStorage) this.feedWallRepository).deleteThread(eventId, componentId, channelId, threadId));
    }
}
