/*
 * Sets each emitted value, cast to a non-null Int, as the friends badge count.
 */
package com.quaderel.app.ui.main

private class FriendsInvitationsBadgeHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(badgeCount: Any?) {
        receiver.navigationManager.setMyFriendsBadgeCount((badgeCount as Int))
    }
}
