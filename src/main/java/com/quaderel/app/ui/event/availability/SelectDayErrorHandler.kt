package com.quaderel.app.ui.event.availability

object SelectDayErrorHandler : Function1<Throwable, Unit> {

    /**
     * Selection errors are swallowed, and the current availability stays as it is.
     */
    override fun invoke(it: Throwable) {
    }

}
