package threads

import com.quaderel.app.extension.navigate
import com.quaderel.app.ui.event.feedwall.FeedWallFragment
import com.quaderel.app.ui.event.feedwall.recycler.FeedWallThreadsAdapter
import com.quaderel.domain.user.UserDomainModel
import navigation.UserProfileDirections

/**
 * The host of the feed wall threads list (FeedWallThreadsAdapter). The only host is FeedWallFragment
 * (the adapter takes it in its constructor and casts back to it), and the list's taps map onto the
 * fragment's public methods, so each callback is implemented here over them.
 * FeedWallFragment names this interface threadlist.ThreadListListener.
 */
interface FeedWallThreadsAdapterCallbacks {

    private val host: FeedWallFragment get() = this as FeedWallFragment

    /** The author of a (not pinned) thread was tapped: opens the user's profile. */
    fun onPersonClicked(user: UserDomainModel) {
        host.navigate(UserProfileDirections.openUserProfile(user.id))
    }

    /** The filled (liked) button was tapped: stores isLiked (false) for the thread. */
    fun onLike(threadId: Int, isLiked: Boolean) {
        host.updateThreadIsLikedStatus(threadId, isLiked)
    }

    /** The unfilled button was tapped: the thread becomes liked. */
    fun onUnlike(threadId: Int) {
        host.updateThreadIsLikedStatus(threadId, true)
    }

    /** The comments counter was tapped: opens the thread with its comments. */
    fun onOpenComments(threadId: Int, showComments: Boolean) {
        host.showThreadOptions(threadId, null, null)
    }

    /** The row's three dots were tapped: the thread's options, with edit and delete on the user's own. */
    fun onOptionsClicked(threadId: Int, user: UserDomainModel) {
        host.showUserOptionsPopup(threadId, user)
    }

    fun onAttachmentClicked(threadId: Int, holder: FeedWallThreadViewHolder) = openThread(threadId, holder)

    fun onThreadClicked(threadId: Int, holder: FeedWallThreadViewHolder) = openThread(threadId, holder)

    fun onContentClicked(threadId: Int, holder: FeedWallThreadViewHolder) = openThread(threadId, holder)

    /**
     * Opens the thread of the selected channel with the row's views as shared elements; the key
     * (the thread id) is the suffix of their transition names.
     */
    private fun openThread(threadId: Int, holder: FeedWallThreadViewHolder) {
        val key = threadId.toString()
        host.showThreadOptions(threadId, FeedWallThreadsAdapter.createTransitionExtras(holder, key), key)
    }
}
