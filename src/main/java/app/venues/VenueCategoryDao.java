package app.venues;

import dao.BaseDao;
import app.database.delete.DeleteAdapter;
import app.database.insert.EntityInsertAdapter;
import app.venues.model.VenueCategory;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Follows the same write pattern as VenueDao: b(), c(), the adapter call, then l(), with h() in
 * finally. Any write that throws skips l().
 */
public final class VenueCategoryDao extends BaseDao {
    public final DeleteAdapter __deleteAdapterOfVenueCategory;
    public final EntityInsertAdapter __insertionAdapterOfVenueCategory;
    public final RoomDatabase __db;
    public final VenueCategoryUpdateAdapter __updateAdapterOfVenueCategory;

    public VenueCategoryDao(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfVenueCategory = new EntityInsertAdapter(this, __db, 14);
        new AtomicBoolean(false);
        this.__updateAdapterOfVenueCategory = new VenueCategoryUpdateAdapter(__db);
        this.__deleteAdapterOfVenueCategory = new DeleteAdapter(this, __db, 12);
    }
    
    @Override
    public final void upsertAll(final List list) {
        this.__db.beginTransaction();
        try {
            // super.delete runs between c() and h(). A throw skips l(), but h() still runs.
            super.upsertAll(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }
    
    @Override
    public final void update(final Object object) {
        final VenueCategory venueCategory = (VenueCategory) object;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__updateAdapterOfVenueCategory.handle(venueCategory);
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
            this.__updateAdapterOfVenueCategory.handleMultiple(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public final long insert(final Object object) {
        final VenueCategory venueCategory = (VenueCategory) object;
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        long id;
        try {
            // The id is returned only after h() completes. No value is returned if i() throws.
            id = this.__insertionAdapterOfVenueCategory.insertAndReturnId(venueCategory);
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
            // The ids list is returned the same way, after h(). If j() throws, the exception
            // passes through instead.
            ids = (ArrayList) this.__insertionAdapterOfVenueCategory.insertAndReturnIdsList(list);
            this.__db.setTransactionSuccessful();
        }
        finally {
            this.__db.endTransaction();
        }
        return ids;
    }
}
