/*
 * Writes fetched profile tags by running an EventsWriteTask built from the storage, the tag source
 * and the ProfileTagDB list inside one Room transaction, then returns Unit.
 */
package com.quaderel.data.storage.events

import listener.AnswerClickListener
import tags.UserTagsDomainBody as ProfileTagSource
import writetask.EventsWriteTask
import tagdb.ProfileTagDB

internal class EventsStorageLoadUserTags1(
    private val storage: EventsStorage,
    private val profileTags: ProfileTagSource
) : AnswerClickListener<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val response = p1 as List<ProfileTagDB>

        storage.database.runInTransaction(
            EventsWriteTask(
                storage,
                profileTags,
                response,
                0
            )
        )

        return Unit
    }
}
