package app.venues;

import dao.BaseDao;
import app.database.insert.EntityInsertAdapter;
import app.venues.model.Venue;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VenueDao extends BaseDao {
    public final EntityInsertAdapter __insertionAdapterOfVenue;
    public final RoomDatabase __db;
    public final VenueUpdateAdapter __updateAdapterOfVenue;

    public VenueDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVenue = new EntityInsertAdapter(this, __db, 13);
        new AtomicBoolean(false);
        this.__updateAdapterOfVenue = new VenueUpdateAdapter(__db);
    }
    
    @Override
    public final void update(final Object object) {
        final Venue venue = (Venue) object;
        // Writes call b() before c(). l() follows only after the adapter call returns, and h() is
        // in finally, so an adapter that throws skips l().
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfVenue.handle(venue);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public final void updateAll(final ArrayList list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfVenue.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final void upsertAll(final List list) {
        this.__db.beginTransaction();
        try {
            // If super.delete throws, l() is skipped while h() still runs.
            super.upsertAll(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final long insert(final Object object) {
        final Venue venue = (Venue) object;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long id;
        try {
            // The id is returned only after h() has run in the finally block. If i() throws,
            // nothing is returned and the exception passes through.
            id = this.__insertionAdapterOfVenue.insertAndReturnId(venue);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return id;
    }

    @Override
    public final ArrayList insertAll(final List list) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        ArrayList ids;
        try {
            ids = (ArrayList) this.__insertionAdapterOfVenue.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return ids;
    }
}
