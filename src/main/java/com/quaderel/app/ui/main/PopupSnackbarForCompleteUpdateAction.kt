package com.quaderel.app.ui.main

import v5.h_2
import x6.g_2
import x6.k_2

/**
 * Callback to execute [MainActivity.popupSnackbarForCompleteUpdate] actions
 */
private class PopupSnackbarForCompleteUpdateAction(private val activity: MainActivity) : () -> Unit {
    override fun invoke() {
        val updateManager = activity.appUpdateManager
        val packageName = updateManager.c.packageName
        val service = updateManager.a
        val connection = service.a
        // Without a connection only k_2.c() runs, so no completion request is sent.
        if (connection == null) {
            k_2.c()
        } else {
            k_2.e.c("completeUpdate(%s)", packageName)
            // One taskSource serves both g_2 and connection.b for this request.
            val taskSource = h_2()
            connection.b(g_2(service, taskSource, taskSource, packageName), taskSource)
        }
    }
}
