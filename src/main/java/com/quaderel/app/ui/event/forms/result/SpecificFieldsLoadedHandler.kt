/*
 * Accepts the boolean result of a load and does nothing with it.
 */
package com.quaderel.app.ui.event.forms.result

object SpecificFieldsLoadedHandler : (Boolean) -> Unit {
    override fun invoke(updated: Boolean) = Unit
}
