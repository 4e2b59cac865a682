/*
 * Wraps one inflated item_taxi_order row for TaxiOrderAdapter to bind.
 */
package app.taxi;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

public final class TaxiOrderViewHolder extends d2_2 {

    protected TaxiOrderViewHolder(View view) {
        super(view);
    }
}
