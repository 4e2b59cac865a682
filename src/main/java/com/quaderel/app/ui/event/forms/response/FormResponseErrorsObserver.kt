/*
 * Pushes each emitted map of field errors into the view model's errors holder.
 */
package com.quaderel.app.ui.event.forms.response

import app.forms.response.FormResponseViewModel

class FormResponseErrorsObserver(
    private val viewModel: FormResponseViewModel,
) : (Map<String, String>) -> Unit {
    override fun invoke(errors: Map<String, String>) {
        viewModel.errors.value = errors
    }
}
