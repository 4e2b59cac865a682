/*
 * Singleton no-argument callback whose invocation leaves all state unchanged.
 */
package com.quaderel.app.ui.main

private object OnAdminAuthorizedAction : () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
