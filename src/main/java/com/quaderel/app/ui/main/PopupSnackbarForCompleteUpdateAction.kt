/*
 * When invoked, calls completeUpdate on the activity's app update manager; the callback takes no
 * arguments.
 */
package com.quaderel.app.ui.main


/**
 * Callback to execute [MainActivity.popupSnackbarForCompleteUpdate] actions
 */
private class PopupSnackbarForCompleteUpdateAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        activity._appUpdateManager.completeUpdate()
    }
}
