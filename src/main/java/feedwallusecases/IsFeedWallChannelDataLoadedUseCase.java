package feedwallusecases;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * True once threads of the channel are stored (feedWallRepository.isChannelDataLoaded). The repository must be the FeedWallStorage.
 */
public final class IsFeedWallChannelDataLoadedUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public IsFeedWallChannelDataLoadedUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }
}
