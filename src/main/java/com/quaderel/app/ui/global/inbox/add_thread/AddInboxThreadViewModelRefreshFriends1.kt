/*
 * Wraps the view model's handleFriends as a (FriendsList) -> Unit, so it can be passed wherever
 * such a callback is expected.
 */
package com.quaderel.app.ui.global.inbox.add_thread

import addthread.AddInboxThreadViewModel
import friends.FriendsList

class AddInboxThreadViewModelRefreshFriends1(
    private val viewModel: AddInboxThreadViewModel
) : (FriendsList) -> Unit {
    override fun invoke(friendsList: FriendsList) {
        viewModel.handleFriends(friendsList)
    }
}
