/*
 * Reduces a list of EventDB rows to their ids, keeping list order and any duplicates.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import dbmodel.EventDB

internal object EventsStorageLoadMyEvents2 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val response = p1 as List<EventDB>
        return response.map(EventDB::id)
    }
}
