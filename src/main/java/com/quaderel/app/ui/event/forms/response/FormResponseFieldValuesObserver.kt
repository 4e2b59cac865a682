/*
 * Stores each emitted map of field values as the view model's current field values, replacing the
 * previous map.
 */
package com.quaderel.app.ui.event.forms.response

import app.forms.response.FormResponseViewModel

class FormResponseFieldValuesObserver(
    private val viewModel: FormResponseViewModel,
) : (MutableMap<String, String>) -> Unit {
    override fun invoke(values: MutableMap<String, String>) {
        viewModel.fieldValues.value = values
    }
}
