package bookingdata;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callable of the booking ReservationDao; kinds 0 (accepted of an event, joined with
 * components), 1 (accepted) and 2 (pending) all map every row to BookingReservationDB, in a
 * transaction as the storages observe them with inTransaction = true.
 */
public final class ReservationsCallable implements Callable {
    public final ReservationDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ReservationsCallable(ReservationDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            try {
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(this.dao.readReservation(cursor));
                }
                this.dao.database.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    @Override
    public final void finalize() {
        this.query.release();
    }
}
