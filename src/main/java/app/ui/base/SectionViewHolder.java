package app.ui.base;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Row for a section header in the lists, inflated from item_section, whose root view is the
 * title TextView.
 */
public final class SectionViewHolder extends RecyclerView.ViewHolder {

    public SectionViewHolder(View itemView) {
        super(itemView);
    }

    public final void bind(String title) {
        ((TextView) itemView).setText(title);
    }
}
