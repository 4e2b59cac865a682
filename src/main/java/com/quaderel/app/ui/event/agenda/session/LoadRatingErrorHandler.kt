/*
 * Reports rating-load failures through the view model's reminderEvent in WITHOUT_OFFLINE mode,
 * except when the user is not authenticated.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import com.quaderel.domain.exceptions.RestApiException
import kotlin.jvm.internal.FunctionReferenceImpl

internal class LoadRatingErrorHandler(viewModel: SessionDescriptionViewModel) : FunctionReferenceImpl(
    1, viewModel, SessionDescriptionViewModel::class.java, "onLoadSessionRatingError",
    "onLoadSessionRatingError(Ljava/lang/Throwable;)V", 0
), (Throwable) -> Any? {
    override fun invoke(throwable: Throwable) {
        val viewModel = receiver as SessionDescriptionViewModel
        // A NotAuthenticatedException is swallowed, so a signed-out user sees no error for
        // ratings. Every other throwable is reported.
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
