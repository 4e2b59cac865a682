package common;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;

import events.SchedulerProvider;

import invitations.InvitationAccepted;
import invitations.InvitationCancelled;

import observers.BaseCallback;

/**
 * R8 merged the invitation actions' observers into one class: the request's network state and
 * loading flag go to the view model's sinks (BaseCallback), and on success kind 0 (accept) posts
 * InvitationAccepted and kind 1 (decline or withdraw) InvitationCancelled to the view model's
 * loadingLiveData.
 */
public final class NetworkObserverSubscriber extends BaseCallback<Object> {
    public final Object target;
    public final int kind;

    public NetworkObserverSubscriber(Object target, SchedulerProvider networkState, SchedulerProvider loadingState,
                                     NetworkObserverMode mode, int kind) {
        super(networkState, loadingState, mode);
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
        super.onSuccess(result);
        InvitationsViewModel viewModel = (InvitationsViewModel) target;
        switch (kind) {
            case 0:
                viewModel.loadingLiveData.postValue(InvitationAccepted.INSTANCE);
                return;
            default:
                viewModel.loadingLiveData.postValue(InvitationCancelled.INSTANCE);
                return;
        }
    }
}
