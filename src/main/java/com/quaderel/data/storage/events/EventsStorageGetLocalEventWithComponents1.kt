/*
 * Builds one EventWithComponentsDomainModel from the first EventWithComponentsDB row, mapping its
 * event and its component list separately through DataModelMapper, and wraps it in
 * FormSelectedEvent; an empty result gives FormSelectedEvent(null).
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import app.event.domain.EventWithComponentsDomainModel
import com.quaderel.data.mapper.DataModelMapper
import events.FormSelectedEvent
import dbmodel.EventWithComponentsDB

internal object EventsStorageGetLocalEventWithComponents1 : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val result = p1 as List<EventWithComponentsDB>

        return if (result.isNotEmpty()) {

            // Any rows after the first are dropped.
            val entity = result.first()

            FormSelectedEvent(
                EventWithComponentsDomainModel(
                    DataModelMapper.toEventDomainModel(entity.event),
                    DataModelMapper.toDomainComponents(entity.components)
                )
            )

        } else FormSelectedEvent(null)
    }
}
