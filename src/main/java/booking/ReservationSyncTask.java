/*
 * Reconciles the stored booking reservations of one component with a remote list and collects
 * reminder work for the changes. It reads the local ids for the component, deletes the ids
 * ListDiffHelper.difference yields against the remote ids, inserts the remote list, and then reads
 * back the rows now marked 'canceled' and 'accepted'. Each piece of work goes into the
 * caller-supplied reservationReminderUpdates list, which run mutates in place: first one
 * ReservationReminderUpdate per deleted id, then one per canceled row, then one
 * GetInboxMessagesUseCase per accepted row. Because the status reads follow the insert, they see
 * the remote data just written.
 */
package booking;

import android.database.Cursor;

import app.booking.db.BookingDayDB;
import app.booking.db.BookingFilterDB;
import app.booking.db.BookingPlaceDB;
import app.booking.db.BookingReservationDB;
import app.booking.domain.LoadBookingReservationsDomainBody;

import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.storage.booking.BookingStorage;
import com.quaderel.domain.booking.model.BookingReservationStatusDomainModel;

import h1.t_2;
import h1.w_2;

import jm.GetInboxMessagesUseCase;
import jm.ReservationReminderUpdate;

import s2.j_2;

import collections.CollectionSizeUtils;

import diff.ListDiffHelper;

import bookingdata.ReservationDao;

import androidx.room.util.DBUtil;

import converters.Converters;

import wr.g_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import androidx.room.RoomDatabase;

public final class ReservationSyncTask implements Runnable {
    public final BookingStorage storage;

    public final LoadBookingReservationsDomainBody domainBody;

    /**
     * Elements are BookingReservationDB rows: their ids feed the diff and the whole list is passed
     * to insertReservations.
     */
    public final List remoteReservations;

    /**
     * Owned by the caller and filled in place by run, so its contents are complete only after run
     * returns; it ends up holding both ReservationReminderUpdate and GetInboxMessagesUseCase
     * objects.
     */
    public final List reservationReminderUpdates;

    public ReservationSyncTask(BookingStorage bookingStorage, LoadBookingReservationsDomainBody loadBookingReservationsDomainBody, List remoteReservations, ArrayList reservationReminderUpdates) {
        this.storage = bookingStorage;
        this.domainBody = loadBookingReservationsDomainBody;
        this.remoteReservations = remoteReservations;
        this.reservationReminderUpdates = reservationReminderUpdates;
    }

    @Override // java.lang.Runnable
    public final void run() {
        final BookingStorage bookingStorage = this.storage;
        g_2.i(bookingStorage, "this$0");
        final LoadBookingReservationsDomainBody loadBookingReservationsDomainBody = this.domainBody;
        g_2.i(loadBookingReservationsDomainBody, "$domainBody");
        List remoteReservations = this.remoteReservations;
        g_2.i(remoteReservations, "$remoteReservations");
        List reminderUpdates = this.reservationReminderUpdates;
        g_2.i(reminderUpdates, "$reservationReminderUpdates");
        ReservationDao reservationDao = bookingStorage.reservationDao;
        reservationDao.getClass();
        // Collects every stored reservation id for this component; componentId is reused by both
        // status queries further down.
        w_2 idsQuery = w_2.b(1, "SELECT booking_reservation_id FROM booking_reservations WHERE component_id = ?");
        long componentId = loadBookingReservationsDomainBody.componentId;
        idsQuery.c(1, componentId);
        RoomDatabase queryDatabase = reservationDao.database;
        queryDatabase.assertNotSuspendingTransaction();
        Cursor idsCursor = DBUtil.query(queryDatabase, idsQuery, false);
        ArrayList localIds;
        try {
            localIds = new ArrayList(idsCursor.getCount());
            while (idsCursor.moveToNext()) {
                // A NULL id column becomes a null element rather than 0.
                localIds.add(idsCursor.isNull(0) ? null : Integer.valueOf(idsCursor.getInt(0)));
            }
        } finally {
            idsCursor.close();
            idsQuery.D();
        }
        ArrayList remoteIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(remoteReservations, 10));
        Iterator it = remoteReservations.iterator();
        while (it.hasNext()) {
            remoteIds.add(Integer.valueOf(((BookingReservationDB) it.next()).id));
        }
        // removedIds is whatever ListDiffHelper.difference returns for localIds against remoteIds;
        // every id in it is deleted next and gets a reminder update.
        ArrayList removedIds = ListDiffHelper.difference(localIds, remoteIds);
        // Deleting before inserting means the rows the diff selects are gone before the remote
        // rows are written, and the later status reads see only what remains plus the inserted
        // rows.
        reservationDao.deleteReservations(removedIds);
        reservationDao.insertReservations(remoteReservations);
        ArrayList removedUpdates = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(removedIds, 10));
        Iterator it2 = removedIds.iterator();
        while (it2.hasNext()) {
            // Each id is unboxed through Number.intValue(), so a null element reaching this list
            // throws NullPointerException here, after the delete and insert have already run.
            removedUpdates.add(new ReservationReminderUpdate(((Number) it2.next()).intValue()));
        }
        reminderUpdates.addAll(removedUpdates);
        // Reads full rows for this component whose status column holds exactly the text
        // 'canceled'.
        w_2 canceledQuery = w_2.b(1, "SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'canceled' ");
        canceledQuery.c(1, componentId);
        RoomDatabase queryDatabase2 = reservationDao.database;
        queryDatabase2.assertNotSuspendingTransaction();
        // The read runs inside a transaction that is marked successful only after the last row is
        // parsed; endTransaction in the outer finally always runs, and without the success mark
        // the transaction is rolled back.
        queryDatabase2.beginTransaction();
        ArrayList canceledReservations;
        try {
            Cursor canceledCursor = DBUtil.query(queryDatabase2, canceledQuery, false);
            try {
                // Each column index is resolved once by name before the row loop, so the loop
                // reads by position.
                int idColumn = j_2.l(canceledCursor, "booking_reservation_id");
                int componentIdColumn = j_2.l(canceledCursor, "component_id");
                int sessionIdColumn = j_2.l(canceledCursor, "booking_session_id");
                int statusColumn = j_2.l(canceledCursor, "status");
                int timeStartColumn = j_2.l(canceledCursor, "time_start");
                int timeEndColumn = j_2.l(canceledCursor, "time_end");
                int dayIdColumn = j_2.l(canceledCursor, "day_id");
                int dayDateColumn = j_2.l(canceledCursor, "day_date");
                int filterIdColumn = j_2.l(canceledCursor, "filter_id");
                int filterNameColumn = j_2.l(canceledCursor, "filter_name");
                int placeIdColumn = j_2.l(canceledCursor, "place_id");
                int placeBuildingNameColumn = j_2.l(canceledCursor, "place_buildingName");
                int placeRoomNameColumn = j_2.l(canceledCursor, "place_roomName");
                canceledReservations = new ArrayList(canceledCursor.getCount());
                while (canceledCursor.moveToNext()) {
                    int id = canceledCursor.getInt(idColumn);
                    int reservationComponentId = canceledCursor.getInt(componentIdColumn);
                    int bookingSessionId = canceledCursor.getInt(sessionIdColumn);
                    String status = canceledCursor.getString(statusColumn);
                    Converters converters = reservationDao.converters;
                    converters.getClass();
                    // The stored status text is turned back into a
                    // BookingReservationStatusDomainModel through the static Converters method.
                    BookingReservationStatusDomainModel statusModel = Converters.toBookingReservationStatus(status);
                    long timeStart = canceledCursor.getLong(timeStartColumn);
                    long timeEnd = canceledCursor.getLong(timeEndColumn);
                    // The embedded day is null only when both its columns are NULL; with day_id 4
                    // and day_date NULL a BookingDayDB is still built, holding whatever the cursor
                    // returns for the NULL date.
                    BookingDayDB bookingDayDB = (canceledCursor.isNull(dayIdColumn) && canceledCursor.isNull(dayDateColumn)) ? null : new BookingDayDB(canceledCursor.getInt(dayIdColumn), canceledCursor.getString(dayDateColumn));
                    BookingFilterDB bookingFilterDB = (canceledCursor.isNull(filterIdColumn) && canceledCursor.isNull(filterNameColumn)) ? null : new BookingFilterDB(canceledCursor.getInt(filterIdColumn), canceledCursor.getString(filterNameColumn));
                    // The place likewise becomes null only when all three of its columns are NULL.
                    BookingPlaceDB bookingPlaceDB = (canceledCursor.isNull(placeIdColumn) && canceledCursor.isNull(placeBuildingNameColumn) && canceledCursor.isNull(placeRoomNameColumn)) ? null : new BookingPlaceDB(canceledCursor.getInt(placeIdColumn), canceledCursor.getString(placeBuildingNameColumn), canceledCursor.getString(placeRoomNameColumn));
                    canceledReservations.add(new BookingReservationDB(id, reservationComponentId, bookingSessionId, statusModel, timeStart, timeEnd, bookingDayDB, bookingFilterDB, bookingPlaceDB));
                }
                queryDatabase2.setTransactionSuccessful();
            } finally {
                canceledCursor.close();
                canceledQuery.D();
            }
        } finally {
            queryDatabase2.endTransaction();
        }
        // Each canceled row yields a ReservationReminderUpdate from its id alone, the same kind
        // queued for deleted ids.
        ArrayList canceledUpdates = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(canceledReservations, 10));
        Iterator it3 = canceledReservations.iterator();
        while (it3.hasNext()) {
            canceledUpdates.add(new ReservationReminderUpdate(((BookingReservationDB) it3.next()).id));
        }
        reminderUpdates.addAll(canceledUpdates);
        // Same parsing as the canceled read but for status 'accepted'; it runs in a second,
        // separate transaction, so canceled updates are already appended if this read fails.
        w_2 acceptedQuery = w_2.b(1, "SELECT * FROM booking_reservations WHERE component_id = ? AND status = 'accepted' ");
        acceptedQuery.c(1, componentId);
        queryDatabase2.assertNotSuspendingTransaction();
        queryDatabase2.beginTransaction();
        ArrayList acceptedReservations;
        try {
            Cursor acceptedCursor = DBUtil.query(queryDatabase2, acceptedQuery, false);
            try {
                int idColumn = j_2.l(acceptedCursor, "booking_reservation_id");
                int componentIdColumn = j_2.l(acceptedCursor, "component_id");
                int sessionIdColumn = j_2.l(acceptedCursor, "booking_session_id");
                int statusColumn = j_2.l(acceptedCursor, "status");
                int timeStartColumn = j_2.l(acceptedCursor, "time_start");
                int timeEndColumn = j_2.l(acceptedCursor, "time_end");
                int dayIdColumn = j_2.l(acceptedCursor, "day_id");
                int dayDateColumn = j_2.l(acceptedCursor, "day_date");
                int filterIdColumn = j_2.l(acceptedCursor, "filter_id");
                int filterNameColumn = j_2.l(acceptedCursor, "filter_name");
                int placeIdColumn = j_2.l(acceptedCursor, "place_id");
                int placeBuildingNameColumn = j_2.l(acceptedCursor, "place_buildingName");
                int placeRoomNameColumn = j_2.l(acceptedCursor, "place_roomName");
                acceptedReservations = new ArrayList(acceptedCursor.getCount());
                while (acceptedCursor.moveToNext()) {
                    int id = acceptedCursor.getInt(idColumn);
                    int reservationComponentId = acceptedCursor.getInt(componentIdColumn);
                    int bookingSessionId = acceptedCursor.getInt(sessionIdColumn);
                    String status = acceptedCursor.getString(statusColumn);
                    Converters converters = reservationDao.converters;
                    converters.getClass();
                    BookingReservationStatusDomainModel statusModel = Converters.toBookingReservationStatus(status);
                    long timeStart = acceptedCursor.getLong(timeStartColumn);
                    long timeEnd = acceptedCursor.getLong(timeEndColumn);
                    BookingDayDB bookingDayDB = (acceptedCursor.isNull(dayIdColumn) && acceptedCursor.isNull(dayDateColumn)) ? null : new BookingDayDB(acceptedCursor.getInt(dayIdColumn), acceptedCursor.getString(dayDateColumn));
                    BookingFilterDB bookingFilterDB = (acceptedCursor.isNull(filterIdColumn) && acceptedCursor.isNull(filterNameColumn)) ? null : new BookingFilterDB(acceptedCursor.getInt(filterIdColumn), acceptedCursor.getString(filterNameColumn));
                    // The place is built inline under the same all-three-NULL rule used for
                    // canceled rows.
                    acceptedReservations.add(new BookingReservationDB(id, reservationComponentId, bookingSessionId, statusModel, timeStart, timeEnd, bookingDayDB, bookingFilterDB, (acceptedCursor.isNull(placeIdColumn) && acceptedCursor.isNull(placeBuildingNameColumn) && acceptedCursor.isNull(placeRoomNameColumn)) ? null : new BookingPlaceDB(acceptedCursor.getInt(placeIdColumn), acceptedCursor.getString(placeBuildingNameColumn), acceptedCursor.getString(placeRoomNameColumn))));
                }
                queryDatabase2.setTransactionSuccessful();
            } finally {
                acceptedCursor.close();
                acceptedQuery.D();
            }
        } finally {
            queryDatabase2.endTransaction();
        }
        ArrayList acceptedUpdates = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(acceptedReservations, 10));
        Iterator it4 = acceptedReservations.iterator();
        while (it4.hasNext()) {
            // Accepted rows are mapped to domain models by DataModelMapper and wrapped in
            // GetInboxMessagesUseCase rather than ReservationReminderUpdate, so the shared list
            // mixes both types, in the order deleted, canceled, accepted.
            acceptedUpdates.add(new GetInboxMessagesUseCase(DataModelMapper.INSTANCE.mapToBookingReservationDomainModel((BookingReservationDB) it4.next())));
        }
        reminderUpdates.addAll(acceptedUpdates);
    }
}
