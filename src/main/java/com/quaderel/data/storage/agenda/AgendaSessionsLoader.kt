/*
 * Fetches agenda sessions for the request's event and day, saves them, and emits true.
 */
package com.quaderel.data.storage.agenda

import io.reactivex.Single
import requests.AgendaSessionsRequest

class AgendaSessionsLoader(
    private val storage: GeneralScheduleStorage,
    private val request: AgendaSessionsRequest
) : (List<Int?>) -> Single<Boolean> {

    override fun invoke(
        speakerComponentIds: List<Int?>
    ): Single<Boolean> {
        // The save runs before true is emitted, and a failed fetch skips saving and errors
        // downstream.
        return storage.restApi
            .getAgendaSessions(request.eventId, request.dayId, speakerComponentIds.filterNotNull())
            .doOnSuccess(SaveAgendaSessionsCallback(storage, request))
            .map(AgendaSessionsAlwaysTrue)
    }
}
