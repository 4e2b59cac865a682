/*
 * Error callback for observing availability that discards the throwable.
 */
package com.quaderel.app.ui.event.availability

object ObserveAvailabilityErrorHandler : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
    }

}
