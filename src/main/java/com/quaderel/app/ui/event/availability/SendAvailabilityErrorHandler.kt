/*
 * Sends a failure from sending availability to the view model's error stream through
 * SchedulerProvider, as LoadAvailabilityErrorHandler does for load failures.
 */
package com.quaderel.app.ui.event.availability

import events.SchedulerProvider
import unavailability.AvailabilityViewModel

class SendAvailabilityErrorHandler(private val viewModel: AvailabilityViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        SchedulerProvider.handleError(viewModel.errors, it)
    }

}
