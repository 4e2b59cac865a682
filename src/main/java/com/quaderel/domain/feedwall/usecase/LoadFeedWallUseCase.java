package com.quaderel.domain.feedwall.usecase;

import app.repository.FeedWallRepository;

import com.quaderel.data.storage.feedwall.FeedWallStorage;

import feedwallbody.AvatarDialogFragmentModule;

import io.reactivex.Single;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Loads the channels of a feed wall component from the server into the database. The repository
 * must be the FeedWallStorage.
 */
public final class LoadFeedWallUseCase extends UseCase {

    public final FeedWallRepository feedWallRepository;

    public LoadFeedWallUseCase(FeedWallRepository _feedWallRepository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.feedWallRepository = _feedWallRepository;
    }

    /** True once the channels are stored. */
    public final Single execute(AvatarDialogFragmentModule domainBody) {
        Single channels = ((FeedWallStorage) this.feedWallRepository).loadChannels(domainBody.eventId, domainBody.componentId);
        return applySchedulers(channels.map(stored -> Boolean.TRUE));
    }
}
