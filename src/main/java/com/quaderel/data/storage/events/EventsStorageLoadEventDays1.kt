/*
 * Syncs the stored days of one event with a fetched list: it reads the local event_day_id values
 * for eventRef's eventId with a raw Room query, compares them with the fetched ids, deletes the
 * ids the comparison returns, and then inserts the fetched days. Deleting before inserting keeps
 * removed days from surviving the refresh; returns Unit.
 */
package com.quaderel.data.storage.events

import android.support.v4.media.a_2
import app.event.domain.EventIdDomainBody
import listener.AnswerClickListener
import androidx.room.util.DBUtil
import diff.ListDiffHelper
import g.l_2
import androidx.room.RoomSQLiteQuery
import dbmodel.EventDayDB

internal class EventsStorageLoadEventDays1(
    private val storage: EventsStorage,
    private val eventRef: EventIdDomainBody
) : AnswerClickListener<Any?, Any?> {

    override fun invoke(p1: Any?): Any {
        val days = p1 as List<EventDayDB>

        /** Get local event days ids */
        val dao = storage.unavailabilityDao
        val query = RoomSQLiteQuery.acquire("SELECT event_day_id FROM event_days WHERE eventId=?", 1)
        query.bindLong(1, eventRef.eventId.toLong())
        val database = dao.database
        // Room throws here if the call happens inside a suspending transaction, because the read
        // below blocks.
        database.assertNotSuspendingTransaction()
        val cursor = DBUtil.query(database, query, false)
        val localDaysIds = try {
            val ids = ArrayList<Int?>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL column becomes a null entry, so localDaysIds may hold nulls that can also
                // reach the delete binding below.
                ids.add(if (cursor.isNull(0)) null else cursor.getInt(0))
            }
            ids
        } finally {
            cursor.close()
            query.release()
        }

        /** Get network event days ids */
        val networkDaysIds = days.map { it.id }

        /** Filter deleted event days */
        val deletedDaysIds = ListDiffHelper.difference(localDaysIds, networkDaysIds)
        if (deletedDaysIds.isNotEmpty()) {
            /** Delete them in one transaction, binding one placeholder per id */
            val writeDatabase = storage.unavailabilityDao.database
            val statement = l_2.t(
                deletedDaysIds,
                a_2.r(writeDatabase, "DELETE FROM event_days WHERE event_day_id IN ("),
                ")",
                writeDatabase
            )
            // SQLite parameter indexes start at 1, so ids [4, null] bind 4 to index 1 and NULL to
            // index 2.
            var index = 1
            for (dayId in deletedDaysIds) {
                if (dayId == null) {
                    statement.bindNull(index)
                } else {
                    statement.bindLong(index, dayId.toLong())
                }
                index++
            }
            // If executeUpdateDelete throws, setTransactionSuccessful is skipped and
            // endTransaction rolls the delete back.
            writeDatabase.beginTransaction()
            try {
                statement.executeUpdateDelete()
                writeDatabase.setTransactionSuccessful()
            } finally {
                writeDatabase.endTransaction()
            }
        }

        /** Insert network event days */
        storage.unavailabilityDao.insertEventDays(days)

        return Unit
    }
}
