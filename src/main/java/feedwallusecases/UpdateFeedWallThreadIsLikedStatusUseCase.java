package feedwallusecases;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Likes or unlikes a thread on the server and stores the new like state and counter. The repository must be the FeedWallStorage.
 */
public final class UpdateFeedWallThreadIsLikedStatusUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public UpdateFeedWallThreadIsLikedStatusUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    public final Single execute(boolean isLiked, int eventId, int componentId, int channelId, int threadId, int likesCounter) {
        return applySchedulers(((FeedWallStorage) this.feedWallRepository).updateThreadIsLikedStatus(isLiked, eventId, componentId, channelId, threadId, likesCounter));
    }
}
