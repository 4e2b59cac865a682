/*
 * Pairs the field key with the text after a change; a null editable counts as "". The result is
 * null when the input has no field key.
 */
package com.quaderel.app.ui.event.forms.inputs

import com.jakewharton.rxbinding3.widget.TextViewAfterTextChangeEvent as AfterTextChangeEvent

class CustomFormTextChangeLambda(
    private val input: CustomFormTextInput
) : (AfterTextChangeEvent) -> Pair<String, String>? {

    override fun invoke(event: AfterTextChangeEvent): Pair<String, String>? {
        return input.fieldConfig?.key?.let {
            Pair(it, event.editable?.toString() ?: "")
        }
    }

}
