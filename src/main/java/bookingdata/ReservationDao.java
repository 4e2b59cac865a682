/*
 * Writes and reads booking reservations in the booking_reservations table, whose day, filter and
 * place parts are flattened into prefixed columns. insertReservations binds each reservation
 * through the insertion adapter built in the constructor, readReservation rebuilds one object from
 * a cursor row for the query callables, and deleteReservations removes rows by id. Both writes
 * check that no suspending transaction is open, then run inside a transaction that commits only if
 * no exception escapes.
 */
package bookingdata;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.booking.db.BookingDayDB;
import app.booking.db.BookingFilterDB;
import app.booking.db.BookingPlaceDB;
import app.booking.db.BookingReservationDB;

import converters.Converters;

import java.util.List;

/**
 * Room DAO of booking_reservations (generated-implementation style); day, filter and place are
 * embedded with the prefixes day_, filter_ and place_.
 */
public final class ReservationDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    /**
     * Built once in the constructor around the same database, and used by insertReservations for
     * every batch.
     */
    public final EntityInsertionAdapter __insertionAdapterOfBookingReservationDB;

    public ReservationDao(RoomDatabase database) {
        this.database = database;
        this.__insertionAdapterOfBookingReservationDB = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE makes a row that conflicts with a stored one on a unique key take its
                // place, so inserting a reservation again updates it instead of failing.
                return "INSERT OR REPLACE INTO `booking_reservations` (`booking_reservation_id`,`component_id`,`booking_session_id`,`status`,`time_start`,`time_end`,`day_id`,`day_date`,`filter_id`,`filter_name`,`place_id`,`place_buildingName`,`place_roomName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                BookingReservationDB value = (BookingReservationDB) obj;
                // Indexes 1 to 13 follow the column list of createQuery in order; adding a column
                // means changing both places together.
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.componentId);
                stmt.bindLong(3, value.bookingSessionId);
                ReservationDao.this.converters.getClass();
                // The status enum is stored as the text that Converters returns, and a null result
                // becomes SQL NULL.
                String status = Converters.fromBookingReservationStatus(value.status);
                if (status == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, status);
                }
                stmt.bindLong(5, value.startTimestamp);
                stmt.bindLong(6, value.endTimestamp);
                stmt.bindLong(7, value.day.id);
                bindText(stmt, 8, value.day.date);
                stmt.bindLong(9, value.filter.id);
                bindText(stmt, 10, value.filter.name);
                stmt.bindLong(11, value.place.id);
                bindText(stmt, 12, value.place.buildingName);
                bindText(stmt, 13, value.place.roomName);
            }
        };
    }

    /**
     * Binds SQL NULL for null text, since bindString does not take null.
     */
    static void bindText(SupportSQLiteStatement stmt, int index, String value) {
        if (value == null) {
            stmt.bindNull(index);
        } else {
            stmt.bindString(index, value);
        }
    }

    /** Maps the current cursor row of a booking_reservations query. */
    public final BookingReservationDB readReservation(Cursor c) {
        int dayId = CursorUtil.getColumnIndexOrThrow(c, "day_id");
        int dayDate = CursorUtil.getColumnIndexOrThrow(c, "day_date");
        int filterId = CursorUtil.getColumnIndexOrThrow(c, "filter_id");
        int filterName = CursorUtil.getColumnIndexOrThrow(c, "filter_name");
        int placeId = CursorUtil.getColumnIndexOrThrow(c, "place_id");
        int placeBuildingName = CursorUtil.getColumnIndexOrThrow(c, "place_buildingName");
        int placeRoomName = CursorUtil.getColumnIndexOrThrow(c, "place_roomName");
        this.converters.getClass();
        return new BookingReservationDB(
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "booking_reservation_id")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "component_id")),
                c.getInt(CursorUtil.getColumnIndexOrThrow(c, "booking_session_id")),
                Converters.toBookingReservationStatus(c.getString(CursorUtil.getColumnIndexOrThrow(c, "status"))),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "time_start")),
                c.getLong(CursorUtil.getColumnIndexOrThrow(c, "time_end")),
                c.isNull(dayId) && c.isNull(dayDate) ? null : new BookingDayDB(c.getInt(dayId), c.getString(dayDate)),
                c.isNull(filterId) && c.isNull(filterName) ? null : new BookingFilterDB(c.getInt(filterId), c.getString(filterName)),
                c.isNull(placeId) && c.isNull(placeBuildingName) && c.isNull(placeRoomName) ? null : new BookingPlaceDB(c.getInt(placeId), c.getString(placeBuildingName), c.getString(placeRoomName)));
    }

    public final void insertReservations(List reservations) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Because the loop runs inside one transaction, an exception stops
            // setTransactionSuccessful from running, endTransaction rolls back, and none of the
            // list is stored.
            this.__insertionAdapterOfBookingReservationDB.insert((Iterable) reservations);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deleteReservations(List reservationIds) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM booking_reservations WHERE booking_reservation_id IN (");
        // One placeholder goes in for each id, so ids [3, 7] give "IN (?,?)" with 3 bound at 1 and
        // 7 at 2.
        StringUtil.appendPlaceholders(sql, reservationIds.size());
        sql.append(")");
        SupportSQLiteStatement stmt = this.database.compileStatement(sql.toString());
        int index = 1;
        for (Object id : reservationIds) {
            if (id == null) {
                stmt.bindNull(index);
            } else {
                // Each non-null id must be an Integer, or the cast throws before any row is
                // deleted.
                stmt.bindLong(index, ((Integer) id).intValue());
            }
            index++;
        }
        // The statement is compiled and bound before the transaction starts, and only the delete
        // runs inside it.
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
