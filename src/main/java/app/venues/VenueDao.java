/*
 * Writes venues to __db. Inserts go through an EntityInsertAdapter and updates through
 * VenueUpdateAdapter. Each write uses the same bracket as the category DAO: b, then c, then the
 * adapter call, then l only after that call returns, and h in finally. VenueListCallable reads
 * through this DAO's __db field.
 */
package app.venues;

import dao.BaseDao;
import app.database.insert.EntityInsertAdapter;
import app.venues.model.Venue;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class VenueDao extends BaseDao {
    public final EntityInsertAdapter __insertionAdapterOfVenue;
    public final t_2 __db;
    public final VenueUpdateAdapter __updateAdapterOfVenue;

    public VenueDao(final t_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfVenue = new EntityInsertAdapter(this, __db, 13);
        new AtomicBoolean(false);
        this.__updateAdapterOfVenue = new VenueUpdateAdapter(__db);
    }
    
    @Override
    public final void update(final Object object) {
        final Venue venue = (Venue) object;
        this.__db.b();
        this.__db.c();
        try {
            this.__updateAdapterOfVenue.e(venue);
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
            this.__updateAdapterOfVenue.f(list);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
    }

    @Override
    public final void upsertAll(final List list) {
        // Unlike the other writers, upsertAll skips the b call and passes the list to BaseDao's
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
    public final long insert(final Object object) {
        final Venue venue = (Venue) object;
        this.__db.b();
        this.__db.c();
        long id;
        try {
            id = this.__insertionAdapterOfVenue.i(venue);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
        return id;
    }

    @Override
    public final ArrayList insertAll(final List list) {
        this.__db.b();
        this.__db.c();
        ArrayList ids;
        try {
            // j returns the list of ids from the insert adapter. If it throws, l is skipped, h
            // runs in finally and the exception propagates instead of a list being returned.
            ids = this.__insertionAdapterOfVenue.j(list);
            this.__db.l();
        }
        finally {
            this.__db.h();
        }
        return ids;
    }
}
