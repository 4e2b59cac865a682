/*
 * Always supplies the NoTextChanges marker in place of a value stream.
 */
package com.quaderel.app.ui.event.forms.inputs

import operators.NoTextChanges

object CustomFormInformationTextChangesFunction : () -> Any {

    override fun invoke(): Any =
        NoTextChanges

}
