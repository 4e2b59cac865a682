/*
 * Error handler for the forms load chain.
 */
package com.quaderel.app.ui.event.forms

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import loading.LoadingFailed

class LoadFormsErrorLambda(
    private val refresh: Boolean,
    private val viewModel: FormsViewModel
) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // A refresh reports LoadingFailed through the loading state; otherwise the throwable goes
        // to the forms trigger, excluding offline handling.
        if (refresh) {
            viewModel.loadingState.accept(LoadingFailed)
        } else {
            viewModel.loadFormsTrigger.handleError(
                throwable = throwable,
                mode = NetworkObserverMode.WITHOUT_OFFLINE
            )
        }
    }

}
