package com.quaderel.app.ui.main

import x6.a_2

/**
 * Callback to execute [MainActivity.checkIfAppUpdateIsDownloaded] actions
 */
private class CheckIfAppUpdateIsDownloadedAction(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(appUpdateInfo: Any?) {
        // Cast throws if the callback receives null or anything but a_2.
        appUpdateInfo as a_2

        // The b == 11 check wins; the a == 3 branch runs only otherwise.
        if (appUpdateInfo.b == 11) {
            MainActivity.showAppUpdateSnackbar(activity)

        } else if (appUpdateInfo.a == 3) {
            activity.appUpdateManager.b(
                appUpdateInfo,
                1,
                activity
            )
        }
    }
}
