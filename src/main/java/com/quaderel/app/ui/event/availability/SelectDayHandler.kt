/*
 * Handles the unavailability data loaded for a selected day: it clears the view model's cached
 * days, then records the data under that day.
 */
package com.quaderel.app.ui.event.availability

import agenda2.EventDay
import eventdata.UnavailabilityData
import unavailability.AvailabilityViewModel

class SelectDayHandler(
    private val viewModel: AvailabilityViewModel,
    private val day: EventDay
) : Function1<List<UnavailabilityData>, Unit> {

    override fun invoke(it: List<UnavailabilityData>) {
        viewModel.days = null
        viewModel.updateUnavailability(day, it)
    }

}
