/*
 * Success handler for the forms chain: it reports LoadingFinished only on a refresh.
 */
package com.quaderel.app.ui.event.forms

import loading.LoadingFinished

class LoadFormsSuccessLambda(
    private val refresh: Boolean,
    private val viewModel: FormsViewModel
) : (Boolean) -> Unit {

    override fun invoke(it: Boolean) {
        if (refresh) {
            viewModel.loadingState.accept(LoadingFinished)
        }
    }
}
