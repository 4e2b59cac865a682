/*
 * Maps the rows of a prepared w_2 query into venue-category objects when run as a Callable, with
 * classId choosing between two row shapes. call dispatches to queryVenueCategories. The default
 * branch reads four category columns plus venuesCount and wraps the read in the DAO's c/l/h
 * bracket on __db. Case 0 reads only the four category columns and has no bracket. Both branches
 * close the cursor in a finally block, and finalize calls D on the query in either case.
 */
package app.venues;

import android.database.Cursor;

import app.venues.model.VenueCategory;
import app.venues.model.VenueCategoryWithCount;

import h1.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import s2.j_2;

public final class VenueCategoryListCallable implements Callable {
    // 0 lists plain categories; any other value lists categories with their venue counts.
    public final int classId;
    public final VenueCategoryDao dao;
    public final w_2 query;

    public VenueCategoryListCallable(final VenueCategoryDao dao, final w_2 query, final int classId) {
        this.classId = classId;
        this.dao = dao;
        this.query = query;
    }

    public final ArrayList queryVenueCategories() {
        switch (this.classId) {
            default: {
                this.dao.__db.c();
                try {
                    final Cursor query = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false);
                    try {
                        // Positions are resolved once by column name before the loop, so each row
                        // read below indexes by number with no name lookup.
                        final int columnIndex = j_2.l(query, "venues_category_id");
                        final int columnIndex2 = j_2.l(query, "componentId");
                        final int columnIndex3 = j_2.l(query, "name");
                        final int columnIndex4 = j_2.l(query, "order");
                        final int columnIndex5 = j_2.l(query, "venuesCount");
                        // Capacity is preset to the row count, so a cursor of 3 rows gives a list
                        // of capacity 3 that never regrows while adding.
                        final ArrayList<VenueCategoryWithCount> list = new ArrayList<VenueCategoryWithCount>(query.getCount());
                        while (query.moveToNext()) {
                            // The count is read for every row, whether or not the category part
                            // turns out to be present.
                            final int int1 = query.getInt(columnIndex5);
                            final VenueCategory venueCategory = null;
                            VenueCategory venueCategory3 = null;
                            // A category is built when any of its four columns is non-NULL. Only a
                            // row with all four NULL yields a VenueCategoryWithCount whose
                            // category is null, still paired with its count.
                            if (!query.isNull(columnIndex) || !query.isNull(columnIndex2) || !query.isNull(columnIndex3) || !query.isNull(columnIndex4)) {
                                final int int2 = query.getInt(columnIndex);
                                final int int3 = query.getInt(columnIndex2);
                                final String string = query.getString(columnIndex3);
                                final int int4 = query.getInt(columnIndex4);
                                venueCategory3 = new VenueCategory(int2, int3, string, int4);
                            }
                            else {
                                venueCategory3 = venueCategory;
                            }
                            list.add(new VenueCategoryWithCount(venueCategory3, int1));
                        }
                        // l is reached only after every row is mapped. If mapping throws, the
                        // finally blocks close the cursor and then run h.
                        this.dao.__db.l();
                        return list;
                    }
                    finally {
                        query.close();
                    }
                }
                finally {
                    this.dao.__db.h();
                }
            }
            // This branch makes no c, l or h call; it only runs the query and maps the rows.
            case 0: {
                final Cursor query2 = androidx.room.util.DBUtil.query(this.dao.__db, this.query, false);
                try {
                    final int columnIndex6 = j_2.l(query2, "venues_category_id");
                    final int columnIndex7 = j_2.l(query2, "componentId");
                    final int columnIndex8 = j_2.l(query2, "name");
                    final int columnIndex9 = j_2.l(query2, "order");
                    final ArrayList<VenueCategory> list2 = new ArrayList<VenueCategory>(query2.getCount());
                    // Every row becomes a VenueCategory with no null check, unlike the default
                    // branch.
                    while (query2.moveToNext()) {
                        final int int5 = query2.getInt(columnIndex6);
                        final int int6 = query2.getInt(columnIndex7);
                        final String string2 = query2.getString(columnIndex8);
                        final int int7 = query2.getInt(columnIndex9);
                        list2.add(new VenueCategory(int5, int6, string2, int7));
                    }
                    return list2;
                }
                finally {
                    query2.close();
                }
            }
        }
    }

    @Override
    public final void finalize() {
        switch (this.classId) {
            default: {
                this.query.D();
                return;
            }
            case 0: {
                this.query.D();
                return;
            }
        }
    }

    @Override
    public final Object call() {
        switch (this.classId) {
            default: {
                return this.queryVenueCategories();
            }
            case 0: {
                return this.queryVenueCategories();
            }
        }
    }
}
