/*
 * Success callback of a load: when the load was a pull-to-refresh it posts RefreshSucceeded to
 * loadingLiveData, otherwise it does nothing.
 */
package com.quaderel.app.ui.global.friends.invitations

import invitations.RefreshSucceeded

internal class InvitationsViewModelLoadInvitations1 internal constructor(
    private val refresh: Boolean,
    private val viewModel: InvitationsViewModel
) : (Boolean) -> Unit {
  override fun invoke(t: Boolean) {
      if (refresh) {
          viewModel.loadingLiveData.postValue(RefreshSucceeded)
      }
  }
}
