package feedwallusecases;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import io.reactivex.Observable;
import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * The stored channels of a component (List of kn.ChannelDomainModel, default channel first). The repository must be the FeedWallStorage.
 */
public final class ObserveFeedWallChannelsUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public ObserveFeedWallChannelsUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    public final Observable execute(int componentId) {
        return applySchedulers(((FeedWallStorage) this.feedWallRepository).observeChannels(componentId));
    }
}
