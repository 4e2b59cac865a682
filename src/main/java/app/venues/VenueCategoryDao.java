/*
 * Writes venue categories through adapters bound to the shared __db handle: inserts go through an
 * EntityInsertAdapter, updates through VenueCategoryUpdateAdapter, and a DeleteAdapter is also
 * held. Each write method uses the same bracket on __db: b, then c, then the adapter call, then l
 * only once that call returns normally, and h in a finally block so it runs even when the call
 * throws. VenueCategoryListCallable reads through this DAO's public __db field.
 */
package app.venues;

import dao.BaseDao;
import app.database.delete.DeleteAdapter;
import app.database.insert.EntityInsertAdapter;
import app.venues.model.VenueCategory;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VenueCategoryDao extends BaseDao {
    public final DeleteAdapter __deleteAdapterOfVenueCategory;
    public final EntityInsertAdapter __insertionAdapterOfVenueCategory;
    public final t_2 __db;
    public final VenueCategoryUpdateAdapter __updateAdapterOfVenueCategory;

    public VenueCategoryDao(final t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfVenueCategory = new EntityInsertAdapter(this, __db, 14);
        new AtomicBoolean(false);
        this.__updateAdapterOfVenueCategory = new VenueCategoryUpdateAdapter(__db);
        this.__deleteAdapterOfVenueCategory = new DeleteAdapter(this, __db, 12);
    }
    
    @Override
    public final void upsertAll(final List list) {
        // upsertAll skips the b call that the other writers make and hands the list to BaseDao's
        // upsertAll inside the c/l/h bracket.
        this.__db.c();
        try {
            super.upsertAll(list);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
    }
    
    @Override
    public final void update(final Object object) {
        final VenueCategory venueCategory = (VenueCategory) object;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfVenueCategory.e(venueCategory);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
    }
    
    @Override
    public final void updateAll(final ArrayList list) {
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfVenueCategory.f(list);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
    }

    @Override
    public final long insert(final Object object) {
        final VenueCategory venueCategory = (VenueCategory) object;
        this.__db.b();
        this.__db.c();
        long id;
        try {
            id = this.__insertionAdapterOfVenueCategory.i(venueCategory);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
        // id is assigned only inside the try. If i throws, h still runs in finally and the
        // exception propagates, so this return is reached only on success.
        return id;
    }

    @Override
    public final ArrayList insertAll(final List list) {
        this.__db.b();
        this.__db.c();
        ArrayList ids;
        try {
            ids = this.__insertionAdapterOfVenueCategory.j(list);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
        return ids;
    }
}
