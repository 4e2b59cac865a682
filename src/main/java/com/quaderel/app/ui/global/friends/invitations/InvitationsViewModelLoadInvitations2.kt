/*
 * Error callback of a load: a pull-to-refresh posts RefreshFailed and reports the error with the
 * default mode, while any other load reports it in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.global.friends.invitations

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import invitations.RefreshFailed

internal class InvitationsViewModelLoadInvitations2 internal constructor(
    private val refresh: Boolean,
    private val viewModel: InvitationsViewModel
) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        if (refresh) {
            viewModel.loadingLiveData.postValue(RefreshFailed)
            viewModel.loadingStatus.handleError(t)
        } else {
            viewModel.loadingStatus.handleError(
                    t,
                    NetworkObserverMode.WITHOUT_OFFLINE
            )
        }
    }
}
