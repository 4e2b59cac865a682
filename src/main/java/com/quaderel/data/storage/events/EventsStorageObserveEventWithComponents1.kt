/*
 * Maps an EventWithComponentsDB into an EventWithComponentsDomainModel, converting the event and
 * components through DataModelMapper exactly as EventsStorageLoadEventWithComponents3 does.
 */
package com.quaderel.data.storage.events

import app.event.domain.EventWithComponentsDomainModel
import listener.AnswerClickListener
import com.quaderel.data.mapper.DataModelMapper
import dbmodel.EventWithComponentsDB

internal class EventsStorageObserveEventWithComponents1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val result = p1 as EventWithComponentsDB
        return EventWithComponentsDomainModel(
            DataModelMapper.toEventDomainModel(result.event),
            DataModelMapper.toDomainComponents(result.components)
        )
    }
}
