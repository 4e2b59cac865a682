/*
 * Handles a click on an invitation row's button, chosen by the action code given at construction.
 * Action 0 gets the InvitationsFragment's view model, builds an accept-invitation request for the
 * item's user through the use case and its repository, subscribes a NetworkObserverSubscriber
 * built from the view model's loading and error status, and passes that subscriber to the view
 * model's compositeDisposable. Every other action hands the item's user to the fragment's
 * cancelInvitation. Both paths cast the listener to InvitationsFragment, so any other
 * InvitationListener fails with ClassCastException.
 */
package app.ui.invitations;

import android.view.View;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.global.friends.invitations.InvitationsFragment;
import com.quaderel.app.ui.global.friends.invitations.InvitationsViewModel;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.domain.user.UserDomainModel;

import common.InvitationListener;
import common.NetworkObserverSubscriber;

import friendusecase.InvitationsUseCase;
import invitations.OutgoingInvitationItem;

import runtime.NullChecks;

import io.reactivex.Single;

public final class InvitationActionListener implements View.OnClickListener {

    // 0 sends the accept request through the view model, any other value hands the user to the fragment
    public final int action;
    public final InvitationListener listener;
    public final OutgoingInvitationItem item;

    /**
     * Stores the three values as given; InvitationsAdapter creates a fresh instance each time it
     * binds a row.
     */
    public InvitationActionListener(InvitationListener _listener, OutgoingInvitationItem _item, int _action) {
        this.action = _action;
        this.listener = _listener;
        this.item = _item;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0: {
                NullChecks.checkParameter(listener, "$listener");
                NullChecks.checkParameter(item, "$item");
                InvitationsFragment fragment = (InvitationsFragment) listener;
                UserDomainModel user = item.user;
                NullChecks.checkParameter(user, "user");
                InvitationsViewModel viewModel = fragment.getViewModel();
                // The use case's repository is cast to FriendsStorage to build the request, so the
                // use case must hold that storage type.
                InvitationsUseCase useCase = viewModel.acceptInvitationFromUserUseCase;
                Single request = useCase.execute(((FriendsStorage) useCase.repository).acceptInvitationFromUser(user));
                NetworkObserverSubscriber subscriber = new NetworkObserverSubscriber(viewModel, viewModel.loadingStatus,
                        viewModel.errorStatus, NetworkObserverMode.ALL, 0);
                request.subscribe(subscriber);
                viewModel.compositeDisposable.a(subscriber);
                return;
            }
            // InvitationsAdapter uses 1 here for the outgoing row's ignore button; no request is
            // built in this branch.
            default:
                NullChecks.checkParameter(listener, "$listener");
                NullChecks.checkParameter(item, "$item");
                ((InvitationsFragment) listener).cancelInvitation(item.user);
                return;
        }
    }

}
