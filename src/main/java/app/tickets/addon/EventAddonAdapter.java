/*
 * Shows event addons as a RecyclerView list backed by ListAdapter. Each row uses the
 * item_event_addon layout, and its text view shows the addon name after a bullet.
 */
package app.tickets.addon;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quaderel.domain.tickets.model.EventAddonDomainModel;
import com.quaderel.wire.R;

import androidx.recyclerview.widget.ListAdapter;

import g.l_2;

import java.util.List;

import adapters.DiffCallback;

import wr.Intrinsics;

public final class EventAddonAdapter extends ListAdapter {
    /**
     * A single static callback, shared by every adapter instance, drives list diffing.
     */
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback(27);

    public EventAddonAdapter() {
        super(DIFF_CALLBACK);
    }

    /**
     * A null item leaves the row untouched, so a reused row keeps the text it last showed.
     * Example: an addon named "Parking" is shown as "• Parking". The text view is looked up on
     * every bind.
     */
    public void bind(EventAddonViewHolder holder, int position) {
        EventAddonDomainModel eventAddonDomainModel = (EventAddonDomainModel) getItem(position);
        if (eventAddonDomainModel != null) {
            ((TextView) holder.itemView.findViewById(R.id.item_event_addon_text_view)).setText("\u2022 " + eventAddonDomainModel.name);
        }
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        bind((EventAddonViewHolder) viewHolder, position);
    }

    /**
     * Payloads are checked but otherwise ignored, so partial updates rebind the whole row.
     */
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position, List payloads) {
        EventAddonViewHolder holder = (EventAddonViewHolder) viewHolder;
        Intrinsics.checkNotNullParameter(payloads, "payloads");
        bind(holder, position);
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public EventAddonViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = l_2.d(parent, R.layout.item_event_addon, parent, false, "from(parent.context)\n   \u2026ent_addon, parent, false)");
        return new EventAddonViewHolder(inflate);
    }
}
