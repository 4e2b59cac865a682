/*
 * Handles failures of retried rating loads the same way: the held view model reports them through
 * reminderEvent in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.exceptions.RestApiException
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadRatingErrorRetryHandler(viewModel: SessionDescriptionViewModel) : FunctionReferenceImpl(
    1, viewModel, SessionDescriptionViewModel::class.java, "onLoadSessionRatingError",
    "onLoadSessionRatingError(Ljava/lang/Throwable;)V", 0
), (Throwable) -> Any? {
    override fun invoke(throwable: Throwable) {
        val viewModel = receiver as SessionDescriptionViewModel
        // Authentication failures are dropped silently, and all other throwables reach the error
        // report.
        when (throwable) {
            is RestApiException.NotAuthenticatedException -> {
                // No Op
            }
            else -> {
                viewModel.reminderEvent.handleError(throwable, mode = NetworkObserverMode.WITHOUT_OFFLINE)
            }
        }
    }
}
