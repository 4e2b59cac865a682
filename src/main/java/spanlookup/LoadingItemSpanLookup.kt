package spanlookup

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.paginate.recycler.LoadingListItemSpanLookup

/**
 * The paginate library's DefaultLoadingListItemSpanLookup (package-private there): the loading row
 * spans the whole grid width, one span in a linear list.
 */
class LoadingItemSpanLookup(layoutManager: RecyclerView.LayoutManager?) : LoadingListItemSpanLookup {
    private val spanSize: Int = when (layoutManager) {
        is GridLayoutManager -> layoutManager.spanCount
        is StaggeredGridLayoutManager -> layoutManager.spanCount
        else -> 1
    }

    override fun getSpanSize(): Int = spanSize
}
