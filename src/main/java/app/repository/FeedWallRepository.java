package app.repository;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import feedwallrequests.ChannelIdRequest;
import feedwallrequests.FeedWallThreadsRequest;
import io.reactivex.Single;

/**
 * Feed-wall channels, threads and comments (FeedWallStorage). The component check asks it whether
 * a component is loaded; the feed wall screen loads and refreshes a channel's threads through it.
 */
public interface FeedWallRepository {
    Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body);

    Single getThreads(FeedWallThreadsRequest request);

    Single updateThreads(FeedWallThreadsRequest request);

    Single isChannelDataLoaded(ChannelIdRequest request);
}
