/*
 * Error callback that accepts a Throwable and takes no action on it.
 */
package com.quaderel.app.ui.main

internal class SendSessionAttendancesErrorHandler(
    viewModel: MainViewModel
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
    }
}
