package com.quaderel.app.ui.event.interactivemap

import callbacks.AnswerClickListener
import com.quaderel.app.base.networkobserver.NetworkObserverMode

internal class InteractiveMapViewModelLoadInteractiveMaps112(
    val viewModel: InteractiveMapViewModel
) : AnswerClickListener {

    /**
     * Used once maps exist; errors use WITHOUT_OFFLINE mode, whereas a first load observes with
     * ALL.
     */
    override fun invoke(it: Any?) {
        val throwable = it as Throwable
        viewModel.schedulerProvider.handleError(
            throwable,
            NetworkObserverMode.WITHOUT_OFFLINE
        )
    }
}
