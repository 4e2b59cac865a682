/*
 * Persists a loaded event and its components by running an EventsWriteTask inside one Room
 * transaction, but only when the load options ask for it.
 */
package com.quaderel.data.storage.events

import app.event.domain.LoadEventDomainBody
import listener.AnswerClickListener
import writetask.EventsWriteTask
import dbmodel.EventWithComponentsDB

internal class EventsStorageLoadEventWithComponents2(
    private val options: LoadEventDomainBody,
    private val storage: EventsStorage
) : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val result = p1 as EventWithComponentsDB

        // With insertToDatabase false nothing is written, yet Unit is still returned.
        if (options.insertToDatabase) {
            storage.database.runInTransaction(
                EventsWriteTask(
                    storage,
                    result.event,
                    result.components,
                    2
                )
            )
        }

        return Unit
    }
}
