/*
 * When a send finishes, emits UnavailabilityEvent.Sent through the view model's events, whatever
 * the Boolean result is.
 */
package com.quaderel.app.ui.event.availability

import unavailability.AvailabilityViewModel
import unavailability.UnavailabilityEvent

class SendAvailabilityDoneHandler(private val viewModel: AvailabilityViewModel) : Function1<Boolean, Unit> {

    override fun invoke(it: Boolean) {
        viewModel.events.value = UnavailabilityEvent.Sent
    }

}
