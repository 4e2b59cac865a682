package taxiorder;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.taxi.order.TaxiOrderUIModel;

import events.SchedulerProvider;
import observers.BaseCallback;

/**
 * Takes the reverse-geocoded address of the map centre and stores it, with the coordinates that
 * were sent, as the order's start point.
 */
public final class TaxiAddressObserver extends BaseCallback<Object> {
    public final TaxiOrderViewModel viewModel;
    public final double latitude;
    public final double longitude;

    public TaxiAddressObserver(TaxiOrderViewModel viewModel, double latitude, double longitude,
                               SchedulerProvider loadingState, SchedulerProvider errorState, NetworkObserverMode mode) {
        super(errorState, loadingState, mode);
        this.viewModel = viewModel;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override
    public void onSuccess(Object address) {
        super.onSuccess(address);
        viewModel.startPoint.postValue(new TaxiOrderUIModel.TaxiOrderStartPoint(String.valueOf(address), latitude, longitude));
    }
}
