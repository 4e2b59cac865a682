package taxiorder;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import events.SchedulerProvider;

/**
 * Taxi order screen: the chosen start point and destination, the order state, and orderEvents, where ViewModelCallback kind 11 posts TaxiOrderSent.
 */
public final class TaxiOrderViewModel extends ViewModel {

    public final SchedulerProvider orderEvents = new SchedulerProvider();

    public final MutableLiveData orderState = new MutableLiveData();

    public final MutableLiveData startPoint = new MutableLiveData();

    public final MutableLiveData destination = new MutableLiveData();
    public final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    public final SchedulerProvider loadingLiveData = new SchedulerProvider(), errorLiveData = new SchedulerProvider(), outOfAreaEvent = new SchedulerProvider();
    public final taxiusecases.GetAddressUseCase getAddressUseCase;
    public TaxiOrderViewModel(taxiusecases.GetAddressUseCase getAddressUseCase) { this.getAddressUseCase = getAddressUseCase; }
}
