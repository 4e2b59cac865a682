/*
 * Handles a successful Boolean result for the new-lead view model. After BaseCallback's own
 * success handling, it posts the NewLeadSignal singleton to the view model's state LiveData.
 */
package app.navigation.lead;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;

import com.quaderel.app.ui.event.tormetor.newlead.NewLeadViewModel;

import events.SchedulerProvider;
import observers.BaseCallback;

public final class NewLeadObserver extends BaseCallback {
    public final int kind;
    public final NewLeadViewModel viewModel;

    @Override
    public final void onSuccess(Object value) {
        // The base class handles the result before the signal is posted.
        super.onSuccess(value);
        NewLeadViewModel newLeadViewModel;
        int i = this.kind;
        if (i != 0) {
            ((Boolean) value).booleanValue();
            newLeadViewModel = this.viewModel;
        } else {
            ((Boolean) value).booleanValue();
            newLeadViewModel = this.viewModel;
        }
        // postValue allows calls off the main thread, and LiveData delivers to observers on the
        // main thread. Several posts before delivery may collapse into the last one.
        newLeadViewModel.state.postValue(NewLeadSignal.instance);
    }

    public NewLeadObserver(NewLeadViewModel newLeadViewModel, SchedulerProvider schedulerProvider, SchedulerProvider schedulerProvider2, NetworkObserverMode networkObserverMode, int i) {
        super(schedulerProvider, schedulerProvider2, networkObserverMode);
        this.kind = i;
        this.viewModel = newLeadViewModel;
    }
}
