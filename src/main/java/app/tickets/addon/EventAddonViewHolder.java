/*
 * Holds one inflated addon row; its protected constructor lets the adapter in the same package
 * create it.
 */
package app.tickets.addon;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class EventAddonViewHolder extends RecyclerView.ViewHolder {
    protected EventAddonViewHolder(View view) {
        super(view);
    }
}
