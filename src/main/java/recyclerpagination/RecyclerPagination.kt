package recyclerpagination

import androidx.recyclerview.widget.RecyclerView
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator
import com.paginate.recycler.LoadingListItemSpanLookup
import com.paginate.recycler.RecyclerPaginate

/**
 * com.paginate.recycler.RecyclerPaginate's constructor (package-private in the library; the R8 build
 * called it directly after inlining RecyclerPaginate.Builder.build()): binds paging to the recycler
 * view, calling callbacks.onLoadMore when the end is threshold items away.
 */
@Suppress("FunctionName")
fun RecyclerPagination(
    recyclerView: RecyclerView,
    callbacks: Paginate.Callbacks,
    loadingTriggerThreshold: Int,
    addLoadingListItem: Boolean,
    loadingListItemCreator: LoadingListItemCreator,
    loadingListItemSpanLookup: LoadingListItemSpanLookup
): Paginate = RecyclerPaginate.Builder(recyclerView, callbacks)
    .setLoadingTriggerThreshold(loadingTriggerThreshold)
    .addLoadingListItem(addLoadingListItem)
    .setLoadingListItemCreator(loadingListItemCreator)
    .setLoadingListItemSpanSizeLookup(loadingListItemSpanLookup)
    .build()

/** The library's default loading row (com.paginate.recycler.LoadingListItemCreator.DEFAULT). */
object LoadingItemCreator {
    @JvmField
    val DEFAULT: LoadingListItemCreator = LoadingListItemCreator.DEFAULT
}
