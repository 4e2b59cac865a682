/*
 * Wraps another RecyclerView adapter and, while showLoading is true, appends one loading row after
 * its items. Positions before that row go to the wrapped adapter unchanged, so its indices need no
 * shifting. The loading row gets its own view type, the id -1, no binding, and a holder whose
 * layout depends on the config's variant.
 */
package pagination;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import android.view.ViewGroup;

import com.quaderel.wire.R;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

import paginationconfig.DefaultPaginationConfig;

public final class PaginationLoadingAdapter extends RecyclerView.Adapter {

    // view type of the trailing loading row
    private static final int VIEW_TYPE_LOADING = 2147483597;

    /**
     * The scroll helper flips this and calls notifyDataSetChanged after each change, so the row
     * count is read again.
     */
    public boolean showLoading = true;
    public final RecyclerView.Adapter wrappedAdapter;
    public final PaginationConfig paginationConfig;

    public PaginationLoadingAdapter(RecyclerView.Adapter wrappedAdapter, PaginationConfig paginationConfig) {
        super();
        this.wrappedAdapter = wrappedAdapter;
        this.paginationConfig = paginationConfig;
    }

    @Override
    public final int getItemCount() {
        final RecyclerView.Adapter wrapped = this.wrappedAdapter;
        // Example: 10 wrapped items with showLoading true gives 11, and position 10 is the loading
        // row.
        return showLoading ? wrapped.getItemCount() + 1 : wrapped.getItemCount();
    }

    @Override
    public final int getItemViewType(int i) {
        return isLoadingPosition(i) ? VIEW_TYPE_LOADING : wrappedAdapter.getItemViewType(i);
    }

    @Override
    public final long getItemId(int i) {
        return isLoadingPosition(i) ? -1L : wrappedAdapter.getItemId(i);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
        if(isLoadingPosition(i)) {
            return;
        }
        this.wrappedAdapter.onBindViewHolder(holder, i);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup recyclerView, int i) {
        if(i==VIEW_TYPE_LOADING) {
            PaginationLoadingViewHolder holder;
            // The config must be a DefaultPaginationConfig, or this cast throws
            // ClassCastException. Variant 0 builds the row through l_2.d with
            // item_pagination_loading, and any other variant inflates loading_row directly.
            switch(((DefaultPaginationConfig) this.paginationConfig).variant) {
                case 0:
                    Intrinsics.checkNotNullParameter(recyclerView, "parent");
                    holder = new PaginationLoadingViewHolder(l_2.d(recyclerView, R.layout.item_pagination_loading, recyclerView, false, "from(parent.context).inf\u2026n_loading, parent, false)"));
                    break;
                default:
                    View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.loading_row, recyclerView, false);
                    holder = new PaginationLoadingViewHolder(view);
                    break;
            }
            return holder;
        }
        return wrappedAdapter.onCreateViewHolder(recyclerView, i);
    }

    public final boolean isLoadingPosition(int i) {
        boolean show = showLoading;
        // True only for the last position while the row is shown. With showLoading false, no
        // position is the loading row.
        return show&&i==(show?getItemCount()-1:-1);
    }
}
