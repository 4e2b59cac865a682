package pagination;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holder for the trailing loading row. PaginationLoadingAdapter never binds it, so it keeps no
 * state.
 */
public final class PaginationLoadingViewHolder extends RecyclerView.ViewHolder {

protected PaginationLoadingViewHolder() {
super(null);
}

protected PaginationLoadingViewHolder(
    View view
) {
super(view);
}
}
