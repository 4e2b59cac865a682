/*
 * Singleton no-argument callback; invoking it changes no state and returns immediately.
 */
package com.quaderel.app.ui.main

private object OnActivityResultAction3 : () -> Unit {
    override fun invoke() {
        // Do nothing
    }
}
