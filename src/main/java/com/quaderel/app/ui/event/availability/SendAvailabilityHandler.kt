/*
 * Records one day's edited unavailability in the view model. It then builds a send request with
 * the current event id and the unavailabilities of every published day, and returns what the send
 * use case's map yields for the storage's send call.
 */
package com.quaderel.app.ui.event.availability

import agenda2.EventDay
import eventdata.UnavailabilityData
import com.quaderel.data.storage.events.UnavailabilityStorage
import requests.SendUnavailabilityRequest
import settings.AppSettingsHolder
import unavailability.AvailabilityViewModel

class SendAvailabilityHandler(
    private val viewModel: AvailabilityViewModel,
    private val day: EventDay
) : Function1<List<UnavailabilityData>, Any> {

    override fun invoke(it: List<UnavailabilityData>): Any {
        viewModel.updateUnavailability(day, it)
        viewModel.days = null

        // Both lookups throw if no event id is stored or if no days have been published yet.
        val eventId = (viewModel.storageRepository as AppSettingsHolder).currentEventId!!
        val unavailabilities = viewModel.unavailabilitiesByDay.value!!
            .map { it.unavailabilities }
            .flatten()
        val request = SendUnavailabilityRequest(eventId, unavailabilities)

        val observable = with(viewModel.sendUnavailabilityUseCase) {
            map((repository as UnavailabilityStorage).sendUnavailability(request))
        }
        return observable
    }

}
