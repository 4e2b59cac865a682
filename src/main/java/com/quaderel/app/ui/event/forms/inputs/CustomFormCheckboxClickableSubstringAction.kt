/*
 * Click action for a link substring: it passes the entry's value to openUrl on the checkbox
 * input's context, if present.
 */
package com.quaderel.app.ui.event.forms.inputs

import util.openUrl

class CustomFormCheckboxClickableSubstringAction(
    private val input: CustomFormCheckboxInput,
    private val entry: Map.Entry<String, String>
) : () -> Unit {

    override fun invoke() {
        input.context?.openUrl(entry.value)
    }

}
