/*
 * Holds the pagination loading row's view; the no-argument form passes null upward.
 */
package pagination;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class PaginationLoadingViewHolder extends d2_2 {

protected PaginationLoadingViewHolder() {
super(null);
}

protected PaginationLoadingViewHolder(
    View view
) {
super(view);
}
}
