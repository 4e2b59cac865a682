/*
 * Reacts to an AppUpdateInfo: install status 11 shows the activity's update snackbar; otherwise
 * availability 3 restarts the update flow with type 1 options through the activity's update
 * manager.
 */
package com.quaderel.app.ui.main

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Callback to execute [MainActivity.checkIfAppUpdateIsDownloaded] actions
 */
private class CheckIfAppUpdateIsDownloadedAction(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(appUpdateInfo: Any?) {
        appUpdateInfo as AppUpdateInfo

        // Install status is checked first, so availability matters only when the status is not 11.
        if (appUpdateInfo.installStatus() == 11) {
            MainActivity.showAppUpdateSnackbar(activity)

        } else if (appUpdateInfo.updateAvailability() == 3) {
            activity._appUpdateManager.startUpdateFlow(
                appUpdateInfo,
                activity,
                com.google.android.play.core.appupdate.AppUpdateOptions.defaultOptions(1)
            )
        }
    }
}
