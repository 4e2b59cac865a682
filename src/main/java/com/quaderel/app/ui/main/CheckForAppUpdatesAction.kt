/*
 * Picks which update type, if any, to pass to MainActivity.onAppUpdateResult from an
 * AppUpdateInfo's availability, priority and allowed types.
 */
package com.quaderel.app.ui.main

import com.google.android.play.core.appupdate.AppUpdateInfo

/**
 * Callback to execute [MainActivity.checkForAppUpdates] actions
 */
private class CheckForAppUpdatesAction(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(appUpdateInfo: Any?) {
        // The in-place cast types the later calls; a null or other value throws.
        appUpdateInfo as AppUpdateInfo

        if (appUpdateInfo.updateAvailability() == 2) {
            // Example: priority 5 with type 1 allowed passes 1; priority 3 falls through to the
            // type 0 check.
            if (appUpdateInfo.updatePriority() >= 4 &&
                appUpdateInfo.isUpdateTypeAllowed(1)
            ) {
                MainActivity.onAppUpdateResult(activity, appUpdateInfo, 1)

            } else if (appUpdateInfo.updateAvailability() == 2 &&
                appUpdateInfo.isUpdateTypeAllowed(0)
            ) {
                MainActivity.onAppUpdateResult(activity, appUpdateInfo, 0)
            }
        }
    }
}
