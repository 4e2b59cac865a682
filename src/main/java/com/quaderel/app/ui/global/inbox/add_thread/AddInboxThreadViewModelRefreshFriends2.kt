/*
 * Error callback that posts Failed to the view model's additional UI state relay and then hands
 * the throwable to its network observer in ALL mode. The fragment handles Failed by stopping
 * paging and ending the refresh spinner.
 */
package com.quaderel.app.ui.global.inbox.add_thread

import addthread.AddInboxThreadViewModel
import addthread.Failed
import com.quaderel.app.base.networkobserver.NetworkObserverMode

class AddInboxThreadViewModelRefreshFriends2(
    private val viewModel: AddInboxThreadViewModel
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.uiStateRelayAdditional.postValue(Failed)
        viewModel.networkObserver.handleError(throwable, NetworkObserverMode.ALL)
    }
}
