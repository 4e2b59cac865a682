/*
 * When invoked, notifies the activity's main view model through onNavControllerSetUp, taking no
 * arguments.
 */
package com.quaderel.app.ui.main

/**
 * Callback to execute [MainActivity.setupNavController] actions
 */
private class SetupNavControllerAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity.mainViewModel.onNavControllerSetUp()
    }
}
