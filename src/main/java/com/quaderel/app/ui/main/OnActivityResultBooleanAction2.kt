/*
 * Singleton callback taking a Boolean grant flag, which it ignores on every call.
 */
package com.quaderel.app.ui.main

private object OnActivityResultBooleanAction2 : (Boolean) -> Unit {
    override fun invoke(grant: Boolean) {
        // Do nothing
    }
}
