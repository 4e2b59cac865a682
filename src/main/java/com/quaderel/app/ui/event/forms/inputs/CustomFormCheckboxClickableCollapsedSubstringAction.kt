/*
 * Click action for a link substring: it passes the entry's value to openUrl on the text view's
 * context, if one exists.
 */
package com.quaderel.app.ui.event.forms.inputs

import android.widget.TextView
import util.openUrl

class CustomFormCheckboxClickableCollapsedSubstringAction(
    private val view: TextView,
    private val entry: Map.Entry<String, String>
) : () -> Unit {

    override fun invoke() {
        view.context?.openUrl(entry.value)
    }

}
