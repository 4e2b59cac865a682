/*
 * Converts a list of EventDB rows into domain events through DataModelMapper, the same conversion
 * EventsStorageGetMyEvents1 applies.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.data.mapper.DataModelMapper
import dbmodel.EventDB

internal class EventsStorageObserveMyEvents1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val result = p1 as List<EventDB>
        return DataModelMapper.toDomainEventList(result)
    }
}
