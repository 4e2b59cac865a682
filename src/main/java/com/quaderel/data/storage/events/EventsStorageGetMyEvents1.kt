/*
 * Casts the callback value to a list of EventDB rows and returns the domain event list
 * DataModelMapper builds from it.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import com.quaderel.data.mapper.DataModelMapper
import dbmodel.EventDB

internal class EventsStorageGetMyEvents1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val response = p1 as List<EventDB>
        return DataModelMapper.toDomainEventList(response)
    }
}
