/*
 * Forwards any failure from the add-to-friends call to the view model's refreshUserTrigger error
 * handler.
 */
package com.quaderel.app.ui.global.user

internal class AddToFriendsErrorCallback(
    private val viewModel: UserActionsViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(throwable: Throwable) {
        viewModel.refreshUserTrigger.handleError(throwable)
    }
}
