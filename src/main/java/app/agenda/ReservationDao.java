/*
 * Persists event ticket reservations and bulk-loads their add-ons. Each write method casts or
 * takes its input, hands it to the insert adapter, the update adapter or the BaseDao upsert, and
 * puts that work between calls to c() and l() on the shared database, with h() in a finally block
 * so it runs even when the adapter throws. loadAddons fills lists supplied by the caller, keyed by
 * reservation id, with rows from the event_addons table. Key sets larger than 999 are first split
 * into batches before they are bound into an IN clause.
 */
package app.agenda;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import dao.BaseDao;

import g.l_2;

import h1.t_2;
import h1.w_2;

import app.database.insert.EntityInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import p.d_2;

import s2.j_2;

import tickets.EventAddon;
import rj.EventTicketReservation;
import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;

/**
 * Writes go through insertionAdapter or writer, while add-on reads run raw queries on database;
 * all three share the same database object.
 */
public final class ReservationDao extends BaseDao {
    public final t_2 database;
    public final EntityInsertAdapter insertionAdapter;
    public final AgendaReservationUpdateAdapter writer;

    public ReservationDao(t_2 database) {
        this.database = database;
        insertionAdapter = new EntityInsertAdapter(this, database, 10);

        new AtomicBoolean(false);

        writer = new AgendaReservationUpdateAdapter(database);
    }

    @Override
    public final void update(Object entity) {
        // The cast throws ClassCastException when the entity is not an EventTicketReservation,
        // before any call on the database is made.
        EventTicketReservation reservation = (EventTicketReservation) entity;
        t_2 database = this.database;
        // update, updateAll, insert and insertAll call b() before c(), while upsertAll starts
        // straight at c().
        database.b();
        database.c();
        try {
            writer.e(reservation);
            // l() is reached only if the writer call returns normally, while h() in the finally
            // block runs on both paths.
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void updateAll(ArrayList entities) {
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            writer.f(entities);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 database = this.database;
        database.c();
        try {
            // The inherited upsert runs inside the same c()/l()/h() bracket as the other writes.
            super.upsertAll(list);
            database.l();
        } finally {
            database.h();
        }
    }

    /**
     * Appends EventAddon rows to the list stored under each row's eventTicketReservationId and
     * leaves existing list contents in place. Keys with no matching rows keep whatever lists they
     * already had.
     */
    public final void loadAddons(final LongSparseArray longSparseMap) {
        // An empty map returns before any query is built.
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Large key sets are split into batches of 999 keys, each loaded on its own.
        if (longSparseMap.size() > 999) {
            // Example: 2100 keys give batches of 999, 999 and 102, and each batch recurses into
            // the single-query path below because it holds at most 999 entries.
            d_2 longSparseMap2 = new d_2(999);
            int l = longSparseMap.size();
            int i = 0;
            int i2 = 0;
            while (i < l) {
                longSparseMap2.put(longSparseMap.keyAt(i), (ArrayList) longSparseMap.valueAt(i));
                i++;
                i2++;
                if (i2 == 999) {
                    loadAddons(longSparseMap2);
                    longSparseMap2 = new d_2(999);
                    i2 = 0;
                }
            }
            // A non-full final batch is flushed here. When the size is an exact multiple of 999,
            // i2 is 0 and nothing is left to send.
            if (i2 > 0) {
                loadAddons(longSparseMap2);
                return;
            }
            return;
        }
        StringBuilder builder = l_2.m("SELECT `id`,`eventTicketReservationId`,`price`,`name`,`description`,`currency` FROM `event_addons` WHERE `eventTicketReservationId` IN (");
        // The count returned here sizes the query's argument slots.
        int count = l_2.c(longSparseMap, builder, ")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), count + 0);
        int argIndex = 1;
        // Each key is bound in turn, and argIndex is carried from one call to the next starting at
        // 1.
        for (int index = 0; index < longSparseMap.size(); index++) {
            argIndex = l_2.b(longSparseMap, index, query, argIndex, argIndex, 1);
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            // When the key column is missing from the result, the method returns with the lists
            // untouched, and the finally block still closes the cursor.
            int keyCol = j_2.k(cursor, "eventTicketReservationId");
            if (keyCol == -1) {
                return;
            }
            int idCol = j_2.l(cursor, "id");
            int reservationIdCol = j_2.l(cursor, "eventTicketReservationId");
            int priceCol = j_2.l(cursor, "price");
            int nameCol = j_2.l(cursor, "name");
            int descriptionCol = j_2.l(cursor, "description");
            int currencyCol = j_2.l(cursor, "currency");
            while (cursor.moveToNext()) {
                // Rows whose reservation id is not a key in the map are skipped.
                ArrayList arrayList = (ArrayList) longSparseMap.get(cursor.getLong(keyCol), null);
                if (arrayList != null) {
                    arrayList.add(new EventAddon(cursor.getInt(idCol), cursor.getInt(reservationIdCol), cursor.getInt(priceCol), cursor.getString(nameCol), cursor.getString(descriptionCol), cursor.getString(currencyCol)));
                }
            }
        } finally {
            cursor.close();
        }
    }

    @Override
    public final long insert(Object entity) {
        EventTicketReservation reservation = (EventTicketReservation) entity;
        long result;
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            result = insertionAdapter.i(reservation);
            database.l();
            return result;
        } finally {
            database.h();
        }
    }

    @Override
    public final ArrayList insertAll(List reservations) {
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            ArrayList result = insertionAdapter.j(reservations);
            database.l();
            return result;
        } finally {
            database.h();
        }
    }
}
