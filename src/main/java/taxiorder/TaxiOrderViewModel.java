/*
 * Loads a component's taxi destinations into destinations and places taxi orders through the
 * remote api, both built from the component's event id and id. Each call goes through
 * getAddressUseCase's applySchedulers, and its subscription goes into disposables, which onCleared
 * clears. Load errors go to errorLiveData; an order reports through a ViewModelCallback tied to
 * loadingLiveData and errorLiveData. startPoint is filled from outside, by TaxiAddressObserver.
 */
package taxiorder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.viewmodels.ViewModelCallback;
import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;
import events.SchedulerProvider;
import remote.LeadScanRemoteApi;
import taxi.TaxiDestinationsDomainBody;
import taxi.TaxiOrderDomainBody;

/**
 * Taxi order screen: the chosen start point and destination, the order state, the component's
 * destinations, and orderEvents, where ViewModelCallback kind 11 posts TaxiOrderSent once an order
 * is placed (the order summary).
 */
public final class TaxiOrderViewModel extends ViewModel {
    public final SchedulerProvider orderEvents = new SchedulerProvider();
    public final MutableLiveData orderState = new MutableLiveData();
    /**
     * TaxiAddressObserver writes this with postValue, so the value may arrive from a background
     * thread.
     */
    public final MutableLiveData startPoint = new MutableLiveData();
    public final MutableLiveData destination = new MutableLiveData();
    public final MutableLiveData destinations = new MutableLiveData();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final SchedulerProvider loadingLiveData = new SchedulerProvider(), errorLiveData = new SchedulerProvider(), outOfAreaEvent = new SchedulerProvider();
    public final taxiusecases.GetAddressUseCase getAddressUseCase;
    public final LeadScanRemoteApi api;

    public TaxiOrderViewModel(taxiusecases.GetAddressUseCase getAddressUseCase, LeadScanRemoteApi api) {
        this.getAddressUseCase = getAddressUseCase;
        this.api = api;
    }

    /** The places a taxi of the component goes to. */
    public final void loadDestinations(ComponentDomainModel component) {
        // The use case here lends only its applySchedulers; the disposable from subscribe is kept
        // so onCleared can stop a load that is still running.
        disposables.add(getAddressUseCase.applySchedulers(api.getTaxiDestinations(new TaxiDestinationsDomainBody(component.eventId, component.id)))
                .subscribe(new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object list) {
                        destinations.setValue(list);
                    }
                }, new io.reactivex.functions.Consumer() {
                    @Override
                    public void accept(Object error) {
                        // A failed load leaves the previous destinations in place.
                        errorLiveData.handleError((Throwable) error);
                    }
                }));
    }

    /** Orders a taxi from the start point to the destination. */
    public final void order(ComponentDomainModel component, TaxiDestinationDomainModel start, TaxiDestinationDomainModel destination) {
        ViewModelCallback callback = new ViewModelCallback(this, loadingLiveData, errorLiveData, NetworkObserverMode.ALL, 11);
        // start and destination become the body's origin and destination points.
        getAddressUseCase.applySchedulers(api.orderTaxi(new TaxiOrderDomainBody(component.eventId, component.id, start, destination))).subscribe(callback);
        // The callback is itself the subscriber, so adding it after subscribe lets onCleared
        // cancel an order that is still pending.
        disposables.add(callback);
    }

    @Override
    protected void onCleared() {
        // clear disposes every tracked call but, unlike dispose, leaves the container able to take
        // new ones.
        disposables.clear();
    }
}
