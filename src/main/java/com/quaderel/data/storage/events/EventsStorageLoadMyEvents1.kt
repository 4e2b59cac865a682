/*
 * Stores a fetched list of EventDB rows by calling eventDao.insertEvents inside a single Room
 * transaction, then returns Unit.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import dbmodel.EventDB

internal class EventsStorageLoadMyEvents1(
    private val storage: EventsStorage
) : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val response = p1 as List<EventDB>
        // An empty list still opens and commits a transaction.
        storage.database.runInTransaction(
            Runnable {
                storage.eventDao.insertEvents(response)
            }
        )
        return Unit
    }
}
