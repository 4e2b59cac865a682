/*
 * Wraps one inflated vertical ticket card; bindItem finds its child views by id on every bind.
 */
package app.tickets.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class VerticalTicketViewHolder extends RecyclerView.ViewHolder {

    protected VerticalTicketViewHolder(View itemView) {
        super(itemView);
    }

    public static final int DEFAULT_VALUE = 0;


}
