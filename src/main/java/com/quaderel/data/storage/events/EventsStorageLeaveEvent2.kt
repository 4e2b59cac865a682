package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.data.rest.model.event.LeaveEventResponse

/**
 * Returns true if there was no error during the leave event call
 */
internal object EventsStorageLeaveEvent2 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val response = p1 as List<LeaveEventResponse>

        // An empty response counts as success, because none() is true when there are no elements.
        return response.none { it.status == "error" }
    }
}
