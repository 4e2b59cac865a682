package mainscreen;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.main.MainViewModel;

import events.SchedulerProvider;

import mainui.NavigateDashboardEvent;

import observers.BaseCallback;

/**
 * Result of leaving an event. Kind 0 (deleteEventFromMyEvents): the event's topic, channel and work
 * are dropped. Kind 1 (leaveCurrentEvent): the same, then back to the dashboard with the shell
 * reset.
 */
public final class LeaveEventObserver extends BaseCallback<Object> {
    public final MainViewModel viewModel;
    public final int eventId;
    public final int kind;

    public LeaveEventObserver(MainViewModel viewModel, int eventId, SchedulerProvider networkState, SchedulerProvider loadingState, NetworkObserverMode mode, int kind) {
        super(networkState, loadingState, mode);
        this.viewModel = viewModel;
        this.eventId = eventId;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        MainViewModel.resetEventData(viewModel, eventId);
        if (kind == 1) {
            viewModel.resetRequest.postValue(Boolean.TRUE);
            viewModel.uiEvent.postValue(NavigateDashboardEvent.INSTANCE);
        }
    }
}
