package threadlist;

/**
 * Marks the host of the feed-wall threads list (FeedWallFragment); the list calls the host's
 * public methods (showThreadAnimated, showThreadOptions, updateThreadIsLikedStatus, ...).
 */
public interface ThreadListListener {
}
