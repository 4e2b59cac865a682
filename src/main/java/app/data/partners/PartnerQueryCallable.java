/*
 * Runs a prepared query against PartnerDao's handle and turns the cursor rows into PartnerRecord
 * objects, each carrying an optional EventLogo built from the picture_* columns. The kind chosen
 * at construction picks the result shape: 1 returns the first row or throws
 * EmptyResultSetException, and any other value returns a list of all rows. Both branches look up
 * column positions by name once, read row values by position, and close the cursor in finally
 * before returning or throwing. finalize calls D() on the same query object whatever the kind.
 */
package app.data.partners;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import androidx.room.util.CursorUtil;

import entities.PartnerRecord;

import h1.w_2;

import ri.EventLogo;

import java.util.ArrayList;
import java.util.concurrent.Callable;
import s2.CursorColumnUtil;

public final class PartnerQueryCallable implements Callable {
    /**
     * 1 selects the single-row branch of call(); every other value, including 0, falls to default
     * and returns a list.
     */
    public final int kind;
    /**
     * Only its database field is read, as the first argument to DBUtil.query.
     */
    public final PartnerDao database;
    /**
     * The same object is passed to DBUtil.query on every call() and is the target of D() in
     * finalize.
     */
    public final w_2 query;

    public PartnerQueryCallable(PartnerDao partnerDao, w_2 query, int kind) {
        this.kind = kind;
        this.database = partnerDao;
        this.query = query;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            // every kind except 1 returns all matching partners
            default: {
                // A fresh cursor is opened on each call(), so calling the same callable twice runs
                // the query twice.
                Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false);
                ArrayList list;
                try {
                    // Column indices are looked up by name once, before the loop, and then reused
                    // for every row.
                    int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
                    int categoryIdIndex = CursorColumnUtil.getColumnIndex(cursor, "partnersCategoryId");
                    int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
                    int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
                    int subnameIndex = CursorColumnUtil.getColumnIndex(cursor, "subname");
                    int descriptionIndex = CursorColumnUtil.getColumnIndex(cursor, "description");
                    int forLoggedContactIndex = CursorColumnUtil.getColumnIndex(cursor, "forLoggedContact");
                    int phoneIndex = CursorColumnUtil.getColumnIndex(cursor, "phone");
                    int emailIndex = CursorColumnUtil.getColumnIndex(cursor, "email");
                    int wwwIndex = CursorColumnUtil.getColumnIndex(cursor, "www");
                    int forLoggedSocialMediaIndex = CursorColumnUtil.getColumnIndex(cursor, "forLoggedSocialMedia");
                    int facebookIndex = CursorColumnUtil.getColumnIndex(cursor, "facebookProfile");
                    int twitterIndex = CursorColumnUtil.getColumnIndex(cursor, "twitterProfile");
                    int googleIndex = CursorColumnUtil.getColumnIndex(cursor, "googleProfile");
                    int linkedIndex = CursorColumnUtil.getColumnIndex(cursor, "linkedProfile");
                    int youtubeIndex = CursorColumnUtil.getColumnIndex(cursor, "youtubeProfile");
                    int instagramIndex = CursorColumnUtil.getColumnIndex(cursor, "instagramProfile");
                    int pictureIdIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_id");
                    int pictureFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_fileUrl");
                    int pictureThumb200Index = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail200Url");
                    int pictureThumb750Index = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail750Url");
                    int pictureContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_contentType");
                    int pictureHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_height");
                    int pictureWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_width");
                    int pictureSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_size");
                    // getCount() presizes the list; a query with no rows yields an empty list
                    // rather than an exception, unlike kind 1.
                    list = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int id = cursor.getInt(idIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        int order = cursor.getInt(orderIndex);
                        String name = cursor.getString(nameIndex);
                        String subname = cursor.getString(subnameIndex);
                        String description = cursor.getString(descriptionIndex);
                        // Booleans are stored as integers, and any nonzero value reads as true: 1
                        // gives true, 0 gives false, and 2 would also give true.
                        boolean forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0;
                        String phone = cursor.getString(phoneIndex);
                        String email = cursor.getString(emailIndex);
                        String www = cursor.getString(wwwIndex);
                        boolean forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0;
                        String facebookProfile = cursor.getString(facebookIndex);
                        String twitterProfile = cursor.getString(twitterIndex);
                        String googleProfile = cursor.getString(googleIndex);
                        String linkedProfile = cursor.getString(linkedIndex);
                        String youtubeProfile = cursor.getString(youtubeIndex);
                        String instagramProfile = cursor.getString(instagramIndex);
                        EventLogo logo;
                        // The logo is left null only when all eight picture columns are NULL. If
                        // even one column holds a value, for example picture_fileUrl alone, an
                        // EventLogo is built from all eight, with the other seven read from NULL
                        // columns.
                        if (cursor.isNull(pictureIdIndex) && cursor.isNull(pictureFileUrlIndex)
                                && cursor.isNull(pictureThumb200Index) && cursor.isNull(pictureThumb750Index)
                                && cursor.isNull(pictureContentTypeIndex) && cursor.isNull(pictureHeightIndex)
                                && cursor.isNull(pictureWidthIndex) && cursor.isNull(pictureSizeIndex)) {
                            logo = null;
                        } else {
                            int pictureId = cursor.getInt(pictureIdIndex);
                            String fileUrl = cursor.getString(pictureFileUrlIndex);
                            String thumbnail200Url = cursor.getString(pictureThumb200Index);
                            String thumbnail750Url = cursor.getString(pictureThumb750Index);
                            String contentType = cursor.getString(pictureContentTypeIndex);
                            int height = cursor.getInt(pictureHeightIndex);
                            int width = cursor.getInt(pictureWidthIndex);
                            // picture_size is the only column read as a double; height and width
                            // are read as ints.
                            double size = cursor.getDouble(pictureSizeIndex);
                            logo = new EventLogo(pictureId, fileUrl, thumbnail200Url, thumbnail750Url, contentType,
                                    height, width, size);
                        }
                        // Rows are appended in cursor order, so the list keeps whatever order the
                        // query returns.
                        list.add(new PartnerRecord(id, categoryId, order, name, subname, description, forLoggedContact,
                                phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile,
                                linkedProfile, youtubeProfile, instagramProfile, logo));
                    }
                } finally {
                    // Closing in finally releases the cursor even if a read or a constructor
                    // throws partway through the loop; in that case the partly filled list is
                    // discarded.
                    cursor.close();
                }
                return list;
            }
            // a single partner; an empty result is an error
            case 1: {
                // Same column mapping as the list branch, but only one row is consumed.
                Cursor cursor = androidx.room.util.DBUtil.query(this.database.database, this.query, false);
                // Stays null unless moveToFirst succeeds, and that null is what later signals an
                // empty result.
                PartnerRecord partner = null;
                try {
                    int idIndex = CursorColumnUtil.getColumnIndex(cursor, "id");
                    int categoryIdIndex = CursorColumnUtil.getColumnIndex(cursor, "partnersCategoryId");
                    int orderIndex = CursorColumnUtil.getColumnIndex(cursor, "order");
                    int nameIndex = CursorColumnUtil.getColumnIndex(cursor, "name");
                    int subnameIndex = CursorColumnUtil.getColumnIndex(cursor, "subname");
                    int descriptionIndex = CursorColumnUtil.getColumnIndex(cursor, "description");
                    int forLoggedContactIndex = CursorColumnUtil.getColumnIndex(cursor, "forLoggedContact");
                    int phoneIndex = CursorColumnUtil.getColumnIndex(cursor, "phone");
                    int emailIndex = CursorColumnUtil.getColumnIndex(cursor, "email");
                    int wwwIndex = CursorColumnUtil.getColumnIndex(cursor, "www");
                    int forLoggedSocialMediaIndex = CursorColumnUtil.getColumnIndex(cursor, "forLoggedSocialMedia");
                    int facebookIndex = CursorColumnUtil.getColumnIndex(cursor, "facebookProfile");
                    int twitterIndex = CursorColumnUtil.getColumnIndex(cursor, "twitterProfile");
                    int googleIndex = CursorColumnUtil.getColumnIndex(cursor, "googleProfile");
                    int linkedIndex = CursorColumnUtil.getColumnIndex(cursor, "linkedProfile");
                    int youtubeIndex = CursorColumnUtil.getColumnIndex(cursor, "youtubeProfile");
                    int instagramIndex = CursorColumnUtil.getColumnIndex(cursor, "instagramProfile");
                    int pictureIdIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_id");
                    int pictureFileUrlIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_fileUrl");
                    int pictureThumb200Index = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail200Url");
                    int pictureThumb750Index = CursorColumnUtil.getColumnIndex(cursor, "picture_thumbnail750Url");
                    int pictureContentTypeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_contentType");
                    int pictureHeightIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_height");
                    int pictureWidthIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_width");
                    int pictureSizeIndex = CursorColumnUtil.getColumnIndex(cursor, "picture_size");
                    // moveToFirst reads only the first row, so extra rows are ignored; an empty
                    // cursor returns false and leaves partner null.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int categoryId = cursor.getInt(categoryIdIndex);
                        int order = cursor.getInt(orderIndex);
                        String name = cursor.getString(nameIndex);
                        String subname = cursor.getString(subnameIndex);
                        String description = cursor.getString(descriptionIndex);
                        boolean forLoggedContact = cursor.getInt(forLoggedContactIndex) != 0;
                        String phone = cursor.getString(phoneIndex);
                        String email = cursor.getString(emailIndex);
                        String www = cursor.getString(wwwIndex);
                        boolean forLoggedSocialMedia = cursor.getInt(forLoggedSocialMediaIndex) != 0;
                        String facebookProfile = cursor.getString(facebookIndex);
                        String twitterProfile = cursor.getString(twitterIndex);
                        String googleProfile = cursor.getString(googleIndex);
                        String linkedProfile = cursor.getString(linkedIndex);
                        String youtubeProfile = cursor.getString(youtubeIndex);
                        String instagramProfile = cursor.getString(instagramIndex);
                        // Starts as null so that the all-NULL picture case needs no else branch.
                        EventLogo logo = null;
                        // This is the negated form of the list branch's test, giving the same
                        // outcome: any single non-NULL picture column produces a logo.
                        if (!cursor.isNull(pictureIdIndex) || !cursor.isNull(pictureFileUrlIndex)
                                || !cursor.isNull(pictureThumb200Index) || !cursor.isNull(pictureThumb750Index)
                                || !cursor.isNull(pictureContentTypeIndex) || !cursor.isNull(pictureHeightIndex)
                                || !cursor.isNull(pictureWidthIndex) || !cursor.isNull(pictureSizeIndex)) {
                            int pictureId = cursor.getInt(pictureIdIndex);
                            String fileUrl = cursor.getString(pictureFileUrlIndex);
                            String thumbnail200Url = cursor.getString(pictureThumb200Index);
                            String thumbnail750Url = cursor.getString(pictureThumb750Index);
                            String contentType = cursor.getString(pictureContentTypeIndex);
                            int height = cursor.getInt(pictureHeightIndex);
                            int width = cursor.getInt(pictureWidthIndex);
                            double size = cursor.getDouble(pictureSizeIndex);
                            logo = new EventLogo(pictureId, fileUrl, thumbnail200Url, thumbnail750Url, contentType,
                                    height, width, size);
                        }
                        partner = new PartnerRecord(id, categoryId, order, name, subname, description,
                                forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile,
                                twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, logo);
                    }
                } finally {
                    cursor.close();
                }
                // The null check runs after the cursor is closed, so throwing below never leaves
                // the cursor open.
                if (partner != null) {
                    return partner;
                }
                // The message is the fixed prefix followed by the result of query.getSql().
                String message = new StringBuilder("Query returned empty result set: ")
                        .append(this.query.getSql()).toString();
                throw new EmptyResultSetException(message);
            }
        }
    }

    // releases the query once this callable is collected
    @Override
    public final void finalize() {
        // All three branches make the identical D() call, so kind has no effect on what finalize
        // does.
        w_2 query = this.query;
        switch (this.kind) {
            case 0:
                query.D();
                return;
            case 1:
                query.D();
                return;
            default:
                query.D();
                return;
        }
    }
}
