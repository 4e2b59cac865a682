package listeners

import android.view.View
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.event.feedwall.FeedWallFragment
import com.quaderel.app.ui.event.feedwall.recycler.FeedWallThreadsAdapter

/**
 * One-shot layout listener of the feed-wall root view (kind 4 of an R8-merged listener). Once the
 * list has its width, it sets the threads adapter (attachments as wide as the list), loads or shows
 * the threads and resumes a postponed enter transition.
 */
class ThreadsLayoutListener(
    private val rootView: View,
    private val fragment: FeedWallFragment,
    private val recyclerView: RecyclerView,
    private val kind: Int,
) : ViewTreeObserver.OnGlobalLayoutListener {

    override fun onGlobalLayout() {
        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
        fragment._recyclerAdapter = FeedWallThreadsAdapter(fragment, recyclerView.width)
        recyclerView.adapter = fragment._recyclerAdapter
        fragment.loadThreadsOrRefresh()
        fragment.startPostponedEnterTransition()
    }
}
