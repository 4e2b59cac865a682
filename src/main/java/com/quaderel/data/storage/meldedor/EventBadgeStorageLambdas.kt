package com.quaderel.data.storage.meldedor

import androidx.room.RoomSQLiteQuery
import app.db.EventBadgeConfigDB
import app.event.domain.EventIdDomainBody
import app.meldedor.EventBadgeConfigUpdater
import com.quaderel.data.mapper.DataModelMapper
import dao.EventBadgeQueryCallable

// Kotlin lambdas of EventBadgeStorage under the names javac gave them; LambdaAdapter hands them to Rx.

/** An event has one badge config; with none stored the Single fails. */
class `EventBadgeStorage$getEventBadgeConfig$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toEventBadgeConfig((p1 as List<EventBadgeConfigDB>).first())
}

class `EventBadgeStorage$observeEventBadgeConfig$1` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = DataModelMapper.toEventBadgeConfig((p1 as List<EventBadgeConfigDB>).first())
}

/**
 * Saves the loaded config; EventBadgeConfigUpdater first deletes the event's stored config when it
 * has another id.
 */
class `EventBadgeStorage$loadEventBadgeConfig$1`(
    private val storage: EventBadgeStorage,
    private val domainBody: EventIdDomainBody
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val query = RoomSQLiteQuery.acquire("SELECT * from event_badge_configs WHERE eventId=?", 1)
        query.bindLong(1, domainBody.eventId.toLong())
        val current = (EventBadgeQueryCallable(storage.dao, query, 1).call() as List<EventBadgeConfigDB>).firstOrNull()
        query.release()
        storage.database.runInTransaction(EventBadgeConfigUpdater(current, p1 as EventBadgeConfigDB, storage, domainBody))
        return Unit
    }
}

object `EventBadgeStorage$loadEventBadgeConfig$2` : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = true
}
