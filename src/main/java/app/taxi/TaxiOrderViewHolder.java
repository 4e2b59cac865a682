package app.taxi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds only the row view. TaxiOrderAdapter.bind looks up each child view on every bind.
 */
public final class TaxiOrderViewHolder extends RecyclerView.ViewHolder {

    protected TaxiOrderViewHolder(View view) {
        super(view);
    }
}
