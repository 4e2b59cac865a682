package app.fenleto;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * One lead row (item_lead_scan); TormeTorListAdapter binds it.
 */
public final class LeadViewHolder extends RecyclerView.ViewHolder {
    public LeadViewHolder(View view) {
        super(view);
    }
}
