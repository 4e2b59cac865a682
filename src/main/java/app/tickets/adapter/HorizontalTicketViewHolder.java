/*
 * Wraps one inflated horizontal ticket row; bindItem finds its child views by id on every bind.
 */
package app.tickets.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class HorizontalTicketViewHolder extends RecyclerView.ViewHolder {

    protected HorizontalTicketViewHolder(View itemView) {
        super(itemView);
    }

    public static final int DEFAULT_VALUE = 0;


}
