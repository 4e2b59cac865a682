/*
 * Sets each emitted value, cast to a non-null Int, as the inbox badge count.
 */
package com.quaderel.app.ui.main

private class InboxBadgeHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        receiver.navigationManager.setInboxBadgeCount((it as Int))
    }
}
