/*
 * Error callback that casts its argument to Throwable and passes it to the scheduler provider's
 * error handler in WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.interactivemap

import kotlin.Function1 as AnswerClickListener
import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class InteractiveMapViewModelLoadInteractiveMaps112(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(it: Any?) {
        val throwable = it as Throwable
        viewModel.schedulerProvider.handleError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE
        )
    }
}
