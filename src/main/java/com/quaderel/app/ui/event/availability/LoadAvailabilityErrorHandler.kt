/*
 * Sends a failure from loading availability to the view model's error stream through the shared
 * SchedulerProvider handler.
 */
package com.quaderel.app.ui.event.availability

import events.SchedulerProvider
import unavailability.AvailabilityViewModel

class LoadAvailabilityErrorHandler(private val viewModel: AvailabilityViewModel) : Function1<Throwable, Unit> {

    override fun invoke(it: Throwable) {
        SchedulerProvider.handleError(viewModel.errors, it)
    }

}
