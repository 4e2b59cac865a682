/*
 * Singleton callback that accepts an authorization flag and ignores it.
 */
package com.quaderel.app.ui.main

private object OnAuthorizedAction : (Boolean) -> Unit {
    override fun invoke(isAuthorized: Boolean) {
        //do nothing
    }
}
