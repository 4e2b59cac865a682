/*
 * Publishes each non-empty list of per-day unavailabilities to the view model.
 */
package com.quaderel.app.ui.event.availability

import daymodels.DayUnavailability
import unavailability.AvailabilityViewModel

class ObserveAvailabilityHandler(private val viewModel: AvailabilityViewModel) : Function1<List<DayUnavailability>, Unit> {

    override fun invoke(it: List<DayUnavailability>) {
        // An empty emission keeps the days published before it.
        if (it.isNotEmpty()) {
            viewModel.unavailabilitiesByDay.value = it
        }
    }

}
