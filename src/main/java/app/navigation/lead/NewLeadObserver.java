package app.navigation.lead;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import com.quaderel.app.ui.event.tormetor.newlead.NewLeadViewModel;

import observer.SchedulerProvider;
import app.viewmodels.ViewModelCallback;

/**
 * Pushes NewLeadSignal into the view model state on every change, whatever the kind or value.
 */
public final class NewLeadObserver extends ViewModelCallback {
    public final int kind;
    public final NewLeadViewModel viewModel;

    @Override
    public final void onValueChanged(Object value) {
        NewLeadViewModel newLeadViewModel;
        int i = this.kind;
        // The cast and unboxing throw if the value is null or not a Boolean; the value itself is
        // never used.
        if (i != 0) {
            ((Boolean) value).booleanValue();
            newLeadViewModel = this.viewModel;
        } else {
            ((Boolean) value).booleanValue();
            newLeadViewModel = this.viewModel;
        }
        newLeadViewModel.state.i(NewLeadSignal.instance);
    }

    public NewLeadObserver(NewLeadViewModel newLeadViewModel, SchedulerProvider schedulerProvider, SchedulerProvider schedulerProvider2, NetworkObserverMode networkObserverMode, int i) {
        super(schedulerProvider, schedulerProvider2, networkObserverMode);
        this.kind = i;
        this.viewModel = newLeadViewModel;
    }
}
