/*
 * Gives retried session loads the same error path: the held view model reports each throwable
 * through reminderEvent in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.agenda.session

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import kotlin.jvm.internal.FunctionReferenceImpl

internal class GetSessionRetryErrorHandler(viewModel: SessionDescriptionViewModel) : FunctionReferenceImpl(
    1, viewModel, SessionDescriptionViewModel::class.java, "onGetSessionError",
    "onGetSessionError(Ljava/lang/Throwable;)V", 0
), (Throwable) -> Any? {
    override fun invoke(throwable: Throwable) =
        (receiver as SessionDescriptionViewModel).reminderEvent.handleError(throwable, mode = NetworkObserverMode.WITHOUT_OFFLINE)
}
