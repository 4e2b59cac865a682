/*
 * Handles clicks on the taxi screen for one of two actions chosen by kind. Kind 0 checks
 * connectivity and the loaded orders, then posts a show or hide event to the view model. Any other
 * kind asks the view model to fetch the orders again.
 */
package app.navigation.taxi;

import android.view.View;

import com.quaderel.app.ui.event.taxi.TaxiFragment;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import taxi.TaxiOrderDomainModel;

import org.joda.time.DateTime;
import org.joda.time.DurationFieldType;
import org.joda.time.Seconds;
import org.joda.time.base.BaseSingleFieldPeriod;

public final class TaxiClickListener implements View.OnClickListener {
    public final int kind;
    public final TaxiFragment fragment;

    public TaxiClickListener(TaxiFragment taxiFragment, int i) {
        this.kind = i;
        this.fragment = taxiFragment;
    }

    // Kind 0 decides whether a new order is still blocked by the latest one; any other kind reloads the orders.
    @Override
    public final void onClick(View view) {
        if (this.kind != 0) {
            int i = TaxiFragment.FLAGS;
            TaxiFragment taxiFragment = this.fragment;
            Intrinsics.checkNotNullParameter(taxiFragment, "this$0");
            taxiFragment.getViewModel().fetchTaxiOrders();
            return;
        }
        TaxiFragment taxiFragment2 = this.fragment;
        int i2 = TaxiFragment.FLAGS;
        Intrinsics.checkNotNullParameter(taxiFragment2, "this$0");
        TaxiViewModel viewModel = taxiFragment2.getViewModel();
        // Assumes taxiInfo holds a Taxi value; a null or any other type throws here, before any
        // check runs.
        int blockTime = ((ComponentInfoDomainModel.Taxi) taxiFragment2.taxiInfo.getValue()).getBlockTime();
        // If connectivity is unknown or false, or the orders are not loaded yet, the click does
        // nothing and posts no event.
        if (viewModel.connectivity.getValue() != null) {
            Object connected = viewModel.connectivity.getValue();
            Intrinsics.checkNotNull(connected);
            if ((Boolean) connected) {
                List orders = (List) viewModel.taxiOrders.getValue();
                if (orders != null) {
                    boolean notEmpty = !orders.isEmpty();
                    TaxiHideEvent hideEvent = TaxiHideEvent.instance;
                    if (notEmpty) {
                        // Only the first order in the list is checked.
                        TaxiOrderDomainModel order = (TaxiOrderDomainModel) kotlin.collections.CollectionsKt.first(orders);
                        DateTime createdAt = new DateTime(order.createdAt);
                        DateTime now = new DateTime();
                        Seconds seconds = Seconds.ZERO;
                        // Whole seconds from the order's creation to now, truncated.
                        int elapsedSeconds = Seconds.secondsBetween(createdAt, now).getSeconds();
                        // For example, with blockTime 300, an open order created 120 seconds ago
                        // gives 120 < 300, so the show event is posted. At 300 seconds or later,
                        // or once the order is closed, the hide event is posted.
                        if (!order.closed && elapsedSeconds < blockTime) {
                            viewModel.taxiEvent.postValue(TaxiShowEvent.instance);
                        } else {
                            viewModel.taxiEvent.postValue(hideEvent);
                        }
                    } else {
                        viewModel.taxiEvent.postValue(hideEvent);
                    }
                }
            }
        }
    }
}
