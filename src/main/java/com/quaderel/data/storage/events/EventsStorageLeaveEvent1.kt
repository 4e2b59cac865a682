/*
 * After a leave-event call, collects the eventId of every response whose status is not "error",
 * deletes those events through eventDao in one call, and returns Unit.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.data.rest.model.event.LeaveEventResponse

internal class EventsStorageLeaveEvent1(
    private val storage: EventsStorage
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val response = p1 as List<LeaveEventResponse>

        /** Delete events from Database */
        response.filterNot { it.status == "error" }.map { it.eventId }
            .let { storage.eventDao.deleteEvents(it) }

        return Unit
    }
}
