/*
 * Sets each emitted value, cast to a non-null Int, as the notifications badge count.
 */
package com.quaderel.app.ui.main

private class NotificationsBadgeHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        receiver.navigationManager.setNotificationsBadgeCount((it as Int))
    }
}
