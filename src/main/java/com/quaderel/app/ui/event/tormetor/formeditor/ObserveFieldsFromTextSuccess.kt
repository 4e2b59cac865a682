/*
 * Callback that accepts a Boolean result, ignores it and returns Unit.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

object ObserveFieldsFromTextSuccess : Function1<Boolean, Unit> {
    override fun invoke(result: Boolean): Unit = Unit
}
