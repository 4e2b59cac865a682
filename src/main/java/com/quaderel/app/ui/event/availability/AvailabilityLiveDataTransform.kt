/*
 * Turns one day's unavailability record into its availability form. It wraps the record and the
 * stored current event id in a request, then runs the view model's transform use case on it.
 */
package com.quaderel.app.ui.event.availability

import daymodels.DayUnavailability
import requests.UnavailabilityRequest
import settings.AppSettingsHolder
import unavailability.AvailabilityViewModel

class AvailabilityLiveDataTransform(private val viewModel: AvailabilityViewModel) : Function1<DayUnavailability, DayAvailability> {

    override fun invoke(it: DayUnavailability): DayAvailability {
        val unavailabilities = it.unavailabilities
        val day = it.day

        val storageRepository = viewModel.storageRepository as AppSettingsHolder
        // Throws if no current event id is stored.
        val eventId = storageRepository.currentEventId!!
        val request = UnavailabilityRequest(unavailabilities, day, eventId)

        val useCase = viewModel.transformUnavailabilityToAvailabilityUseCase
        return useCase.execute(request)
    }

}
