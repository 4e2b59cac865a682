package sorttype

import discussionsort.DiscussionSortType
import discussionsort.MostLiked
import discussionsort.Recent

/**
 * The session discussion's sort options by the ids of their SortItems: 0 (Default) is
 * discussionsort.Recent, 1 (Alternative) is discussionsort.MostLiked.
 */
object SessionDiscussionSortType {
    @JvmStatic
    val Default: DiscussionSortType
        get() = Recent.INSTANCE

    @JvmStatic
    val Alternative: DiscussionSortType
        get() = MostLiked.INSTANCE
}
