/*
 * Forwards each emitted value, cast to Boolean?, to MainActivity.onAuthorizationStatusChanged;
 * other types throw.
 */
package com.quaderel.app.ui.main

private class AuthorizationStatusHandler(private val receiver: MainActivity) : (Any?) -> Unit {
    override fun invoke(isAuthorized: Any?) {
        receiver.onAuthorizationStatusChanged((isAuthorized as Boolean?))
    }
}
