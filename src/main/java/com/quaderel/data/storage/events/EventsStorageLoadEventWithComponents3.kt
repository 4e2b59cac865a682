/*
 * Maps a single EventWithComponentsDB into an EventWithComponentsDomainModel by converting the
 * event and its component list separately through DataModelMapper.
 */
package com.quaderel.data.storage.events

import app.event.domain.EventWithComponentsDomainModel
import listener.AnswerClickListener
import com.quaderel.data.mapper.DataModelMapper
import dbmodel.EventWithComponentsDB

internal class EventsStorageLoadEventWithComponents3 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // This expects one row, not a list, so it does no emptiness check.
        val result = p1 as EventWithComponentsDB

        return EventWithComponentsDomainModel(
            DataModelMapper.toEventDomainModel(result.event),
            DataModelMapper.toDomainComponents(result.components)
        )
    }
}
