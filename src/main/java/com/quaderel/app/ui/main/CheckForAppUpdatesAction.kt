package com.quaderel.app.ui.main

import x6.a_2
import x6.m_2

/**
 * Callback to execute [MainActivity.checkForAppUpdates] actions
 */
private class CheckForAppUpdatesAction(private val activity: MainActivity) : (Any?) -> Unit {
    override fun invoke(appUpdateInfo: Any?) {
        // Cast throws if the callback receives null or anything but a_2.
        appUpdateInfo as a_2

        if (appUpdateInfo.a == 2) {
            // Value 1 is tried first; value 0 is used only when this check fails.
            if (appUpdateInfo.c >= 4 &&
                appUpdateInfo.a(m_2.a(1)) != null
            ) {
                MainActivity.onAppUpdateResult(activity, appUpdateInfo, 1)

            } else if (appUpdateInfo.a == 2 &&
                appUpdateInfo.a(m_2.a(0)) != null
            ) {
                MainActivity.onAppUpdateResult(activity, appUpdateInfo, 0)
            }
        }
    }
}
