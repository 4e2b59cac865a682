package discussionsort;

/** Order of a session's discussion posts: Recent (newest first) or MostLiked (likes, then newest). */
public abstract class DiscussionSortType {
}
