package feedwallproviders;

import androidx.lifecycle.LiveData;

/**
 * The paged stored threads of a feed wall channel. FeedWallStorage implements it (the feed wall
 * view model also casts it to FeedWallRepository).
 */
public interface FeedWallLiveDataProvider {
    /** LiveData of a PagedList of feedwall.FeedWallThreadDomainModel, sticky threads first, then newest. */
    LiveData getThreadsPagedList(int channelId);
}
