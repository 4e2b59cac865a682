package nestedsession;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row of a nested session (item_session). It binds nothing itself: SessionsAdapter restyles the
 * SessionItemLayout of its itemView. It is no SessionViewHolder, so the adapter's type checks
 * keep the two rows apart.
 */
public final class NestedSessionViewHolder extends RecyclerView.ViewHolder {
    public NestedSessionViewHolder(View view) {
        super(view);
    }
}
