/*
 * Holds the taxi screen's state and loads its orders. It keeps the current component, the order
 * list, a connectivity LiveData and an event holder in public fields, which the click listener
 * reads and posts to. fetchTaxiOrders builds a request from the component and subscribes a
 * callback. That subscription is tracked in a CompositeDisposable and disposed in onCleared.
 */
package app.navigation.taxi;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import app.viewmodels.ViewModelCallback;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.domain.component.model.ComponentDomainModel;

import com.quaderel.data.rest.RestApiManager;

import app.network.ConnectivityLiveData;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import events.SchedulerProvider;

import preferences.TaxiSharedPreferencesRepository;

import io.reactivex.Single;

import taxibody.GetTaxiOrdersBody;

import taxiusecase.CancelTaxiUseCase;
import taxiusecase.GetTaxiOrdersUseCase;

public final class TaxiViewModel extends ViewModel {
    public final GetTaxiOrdersUseCase getTaxiOrdersUseCase;
    public final CancelTaxiUseCase cancelTaxiUseCase;
    public final TaxiSharedPreferencesRepository taxiSharedPreferencesRepository;
    /**
     * Collects every fetch subscription so onCleared can dispose them together.
     */
    public final CompositeDisposable disposables;
    public final SchedulerProvider primaryProvider;
    public final h0_2 taxiEvent;
    public final SchedulerProvider secondaryProvider;
    public final ConnectivityLiveData connectivity;
    /**
     * Starts with no value. fetchTaxiOrders does nothing until a ComponentDomainModel is set here.
     */
    public final MutableLiveData component;
    /**
     * Order list read by the click listener. It starts with no value, and until it gets one,
     * kind-0 clicks post nothing.
     */
    public final MutableLiveData taxiOrders;

    public TaxiViewModel(Context context, GetTaxiOrdersUseCase getTaxiOrdersUseCase, CancelTaxiUseCase cancelTaxiUseCase, TaxiSharedPreferencesRepository taxiSharedPreferencesRepository) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(getTaxiOrdersUseCase, "_getTaxiOrdersUseCase");
        Intrinsics.checkNotNullParameter(cancelTaxiUseCase, "_cancelTaxiUseCase");
        Intrinsics.checkNotNullParameter(taxiSharedPreferencesRepository, "_taxiSharedPreferencesRepository");
        this.getTaxiOrdersUseCase = getTaxiOrdersUseCase;
        this.cancelTaxiUseCase = cancelTaxiUseCase;
        this.taxiSharedPreferencesRepository = taxiSharedPreferencesRepository;
        this.disposables = new CompositeDisposable();
        this.primaryProvider = new SchedulerProvider();
        this.taxiEvent = new h0_2(1);
        this.secondaryProvider = new SchedulerProvider();
        this.connectivity = new ConnectivityLiveData(context);
        this.component = new MutableLiveData();
        this.taxiOrders = new MutableLiveData();
    }

    @Override
    public final void onCleared() {
        // clear() disposes all tracked subscriptions so pending results are not delivered after
        // the view model is destroyed. The container itself stays usable.
        this.disposables.clear();
    }

    public final void fetchTaxiOrders() {
        LiveData componentData = this.component;
        if (componentData.getValue() != null) {
            Object value = componentData.getValue();
            Intrinsics.checkNotNull(value);
            ComponentDomainModel model = (ComponentDomainModel) value;
            Object value1 = componentData.getValue();
            Intrinsics.checkNotNull(value1);
            ComponentDomainModel model1 = (ComponentDomainModel) value1;
            // The body pairs the component's eventId with its own id, both from the same component
            // value. For example, eventId 12 and id 7 give GetTaxiOrdersBody(12, 7).
            int eventId = model.eventId;
            int id = model1.id;
            GetTaxiOrdersBody body = new GetTaxiOrdersBody(eventId, id);
            GetTaxiOrdersUseCase useCase = this.getTaxiOrdersUseCase;
            useCase.getClass();
            Single result = useCase.applySchedulers(((RestApiManager) useCase.api).getTaxiOrders(body));
            SchedulerProvider primaryProvider = this.primaryProvider;
            SchedulerProvider secondaryProvider = this.secondaryProvider;
            NetworkObserverMode mode = NetworkObserverMode.WITHOUT_OFFLINE;
            // The callback is both the subscriber and the disposable added below, so clearing the
            // container on onCleared ends this subscription.
            ViewModelCallback callback = new ViewModelCallback(this, primaryProvider, secondaryProvider, mode, 9);
            result.subscribe(callback);
            this.disposables.add(callback);
        }
    }
}
