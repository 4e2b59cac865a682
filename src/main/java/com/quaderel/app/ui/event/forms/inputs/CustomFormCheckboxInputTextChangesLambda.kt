/*
 * Maps checked to (key, "true") and unchecked to (key, ""), or to null when the input lacks a
 * field key.
 */
package com.quaderel.app.ui.event.forms.inputs

class CustomFormCheckboxInputTextChangesLambda(
    private val input: CustomFormCheckboxInput
) : (Boolean) -> Pair<String, String>? {

    override fun invoke(event: Boolean): Pair<String, String>? {
        return input.fieldConfig?.key?.let {
            Pair(it, if (event) "true" else "")
        }
    }
}
