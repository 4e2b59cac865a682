/*
 * Callback that accepts any Throwable, ignores it and returns Unit.
 */
package com.quaderel.app.ui.event.tormetor.formeditor

object AddNewFieldError : Function1<Throwable, Unit> {
    override fun invoke(error: Throwable): Unit = Unit
}
