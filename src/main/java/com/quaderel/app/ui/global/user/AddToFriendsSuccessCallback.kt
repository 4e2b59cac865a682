/*
 * On success, it posts UserLoading to pendingLiveData, which the dialog shows as "request sent";
 * the Boolean is ignored.
 */
package com.quaderel.app.ui.global.user

import app.user.UserLoading
internal class AddToFriendsSuccessCallback(
    private val viewModel: UserActionsViewModel
) : Function1<Boolean, Unit> {

    override fun invoke(result: Boolean) {
        viewModel.pendingLiveData.value = UserLoading.INSTANCE
    }
}
