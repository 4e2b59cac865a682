package callbacks;

import com.quaderel.app.ui.event.pelravan.PelraVanViewModel;

import events.SchedulerProvider;

import observers.BaseCallback;

import pelravan.MeetingAcceptedState;
import pelravan.MeetingDeclinedState;
import pelravan.MeetingDeletedState;

/**
 * The outcome of an action on a meeting (kind 0 accept, 1 decline, 2 delete): the loading state
 * shows while it runs; success tells the screen through the view model's trigger, an error goes to
 * the network state.
 */
public final class MeetingActionObserver extends BaseCallback<Object> {
    public final PelraVanViewModel viewModel;
    public final int kind;

    public MeetingActionObserver(PelraVanViewModel viewModel, SchedulerProvider networkState, SchedulerProvider loadingState, int kind) {
        super(networkState, loadingState);
        this.viewModel = viewModel;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        viewModel.trigger.postValue(kind == 0 ? MeetingAcceptedState.INSTANCE
                : kind == 1 ? MeetingDeclinedState.INSTANCE : MeetingDeletedState.INSTANCE);
    }
}
