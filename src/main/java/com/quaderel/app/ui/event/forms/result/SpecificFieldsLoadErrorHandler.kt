/*
 * Forwards a failed load to the form result view model's network observer, which handles it in
 * WITHOUT_OFFLINE mode.
 */
package com.quaderel.app.ui.event.forms.result

import com.quaderel.app.base.networkobserver.NetworkObserverMode
import formresult.FormResultViewModel

class SpecificFieldsLoadErrorHandler(
    private val viewModel: FormResultViewModel,
) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        viewModel.networkObserver.handleError(throwable, NetworkObserverMode.WITHOUT_OFFLINE)
    }
}
