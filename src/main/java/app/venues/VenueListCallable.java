/*
 * Turns each row of a query that carries both venue and venue-category columns into a
 * VenueWithCategory when run as a Callable. queryVenues resolves 26 column positions. For every
 * row it then builds an optional Venue, with an optional embedded image and icon, and an optional
 * VenueCategory; each part is null only when all of its columns are NULL. The whole read sits
 * inside the DAO's c/l/h bracket on __db, and the cursor is closed in a nested finally before h
 * runs. finalize calls D on the query.
 */
package app.venues;

import android.database.Cursor;

import app.icons.VenueIcon;
import ri.EventLogo;
import app.venues.model.Venue;
import app.venues.model.VenueCategory;
import app.venues.model.VenueWithCategory;

import h1.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import s2.j_2;

public final class VenueListCallable implements Callable {
    // Both variants run the same venue query.
    public final int classId;
    public final VenueDao database;
    public final w_2 query;

    public VenueListCallable(final VenueDao database, final w_2 query, final int classId) {
        this.classId = classId;
        this.database = database;
        this.query = query;
    }

    public final ArrayList<VenueWithCategory> queryVenues() {
        // c comes before the query runs and h sits in the outer finally, so h runs even if
        // DBUtil.query throws before any cursor exists.
        this.database.__db.c();
        try {
            final Cursor query = androidx.room.util.DBUtil.query(this.database.__db, this.query, false);
            try {
                // Names with the image_ and icon_ prefixes are the embedded image and icon
                // columns, and the last four lookups are the category's own columns.
                final int columnIndex = j_2.l(query, "venue_id");
                final int columnIndex2 = j_2.l(query, "venuesCategoryId");
                final int columnIndex3 = j_2.l(query, "venue_name");
                final int columnIndex4 = j_2.l(query, "websiteUrl");
                final int columnIndex5 = j_2.l(query, "address");
                final int columnIndex6 = j_2.l(query, "latitude");
                final int columnIndex7 = j_2.l(query, "longitude");
                final int columnIndex8 = j_2.l(query, "description");
                final int columnIndex9 = j_2.l(query, "pinHex");
                final int columnIndex10 = j_2.l(query, "iconHex");
                final int columnIndex11 = j_2.l(query, "iconBackgroundHex");
                final int columnIndex12 = j_2.l(query, "deepLink");
                final int columnIndex13 = j_2.l(query, "image_id");
                final int columnIndex14 = j_2.l(query, "image_fileUrl");
                final int columnIndex15 = j_2.l(query, "image_thumbnail200Url");
                final int columnIndex16 = j_2.l(query, "image_thumbnail750Url");
                final int columnIndex17 = j_2.l(query, "image_contentType");
                final int columnIndex18 = j_2.l(query, "image_height");
                final int columnIndex19 = j_2.l(query, "image_width");
                final int columnIndex20 = j_2.l(query, "image_size");
                final int columnIndex21 = j_2.l(query, "icon_uuid");
                final int columnIndex22 = j_2.l(query, "icon_url");
                final int columnIndex23 = j_2.l(query, "venues_category_id");
                final int columnIndex24 = j_2.l(query, "componentId");
                final int columnIndex25 = j_2.l(query, "name");
                final int columnIndex26 = j_2.l(query, "order");
                // Capacity is preset to the cursor's row count, so the list does not regrow while
                // rows are added.
                final ArrayList<VenueWithCategory> list = new ArrayList<VenueWithCategory>(query.getCount());
                while (query.moveToNext()) {
                    Venue value = null;
                    // The Venue is built when any of its 22 columns, image and icon ones included,
                    // is non-NULL. A row with all 22 NULL leaves value null, and the
                    // VenueWithCategory then holds only a category.
                    if (!query.isNull(columnIndex) || !query.isNull(columnIndex2) || !query.isNull(columnIndex3) || !query.isNull(columnIndex4) || !query.isNull(columnIndex5) || !query.isNull(columnIndex6) || !query.isNull(columnIndex7) || !query.isNull(columnIndex8) || !query.isNull(columnIndex9) || !query.isNull(columnIndex10) || !query.isNull(columnIndex11) || !query.isNull(columnIndex12) || !query.isNull(columnIndex13) || !query.isNull(columnIndex14) || !query.isNull(columnIndex15) || !query.isNull(columnIndex16) || !query.isNull(columnIndex17) || !query.isNull(columnIndex18) || !query.isNull(columnIndex19) || !query.isNull(columnIndex20) || !query.isNull(columnIndex21) || !query.isNull(columnIndex22)) {
                        final int int1 = query.getInt(columnIndex);
                        final int int2 = query.getInt(columnIndex2);
                        final String string = query.getString(columnIndex3);
                        final String string2 = query.getString(columnIndex4);
                        final String string3 = query.getString(columnIndex5);
                        final String string4 = query.getString(columnIndex6);
                        final String string5 = query.getString(columnIndex7);
                        final String string6 = query.getString(columnIndex8);
                        final String string7 = query.getString(columnIndex9);
                        final String string8 = query.getString(columnIndex10);
                        final String string9 = query.getString(columnIndex11);
                        final String string10 = query.getString(columnIndex12);
                        EventLogo image = null;
                        // The image is built when any of its eight columns is non-NULL, so a venue
                        // whose image columns are all NULL gets a null image. image_size is read
                        // as a double, and the other image columns as int or string.
                        if (!query.isNull(columnIndex13) || !query.isNull(columnIndex14) || !query.isNull(columnIndex15) || !query.isNull(columnIndex16) || !query.isNull(columnIndex17) || !query.isNull(columnIndex18) || !query.isNull(columnIndex19) || !query.isNull(columnIndex20)) {
                            image = new EventLogo(query.getInt(columnIndex13), query.getString(columnIndex14), query.getString(columnIndex15), query.getString(columnIndex16), query.getString(columnIndex17), query.getInt(columnIndex18), query.getInt(columnIndex19), query.getDouble(columnIndex20));
                        }
                        else {
                            image = null;
                        }
                        VenueIcon icon = null;
                        // The icon is null only when both icon_uuid and icon_url are NULL. If only
                        // icon_url is set, the icon is still built, with the uuid read from a NULL
                        // column.
                        if (query.isNull(columnIndex21) && query.isNull(columnIndex22)) {
                            icon = null;
                        }
                        else {
                            icon = new VenueIcon(query.getInt(columnIndex21), query.getString(columnIndex22));
                        }
                        // The constructor order differs from the column order: image is passed
                        // after description and before pinHex, and icon comes between iconHex and
                        // iconBackgroundHex.
                        value = new Venue(int1, int2, string, string2, string3, string4, string5, string6, image, string7, string8, icon, string9, string10);
                    }
                    VenueCategory venueCategory = null;
                    // The category is built apart from the venue. A row can therefore yield a
                    // venue with a null category or, when all venue columns are NULL, a category
                    // with a null venue.
                    if (!query.isNull(columnIndex23) || !query.isNull(columnIndex24) || !query.isNull(columnIndex25) || !query.isNull(columnIndex26)) {
                        venueCategory = new VenueCategory(query.getInt(columnIndex23), query.getInt(columnIndex24), query.getString(columnIndex25), query.getInt(columnIndex26));
                    }
                    list.add(new VenueWithCategory(value, venueCategory));
                }
                // l runs only after every row is mapped. An exception during mapping skips it,
                // while the finally blocks still close the cursor and run h.
                this.database.__db.l();
                return list;
            }
            finally {
                query.close();
            }
        }
        finally {
            this.database.__db.h();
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
                return this.queryVenues();
            }
            case 0: {
                return this.queryVenues();
            }
        }
    }
}
