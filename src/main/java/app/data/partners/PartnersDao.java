/*
 * Data access for partner categories and their partners on a QueryDatabase. Inserts go through the
 * SqlInsertAdapter and updates through PartnerCategoryUpdater, each inside its own transaction.
 * Upserts run the BaseDao implementation wrapped in a transaction. loadPartnersForCategories is
 * the read half that PartnerCategoriesLoader calls: it receives a map from category id to an empty
 * list and appends PartnerRecord rows to those lists, splitting large key sets so that each IN
 * clause holds at most 999 ids.
 */
package app.data.partners;

import android.database.Cursor;

import app.database.insertion.SqlInsertAdapter;

import androidx.room.util.DBUtil;

import g.l_2;

import persistence.QueryDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import entities.PartnerRecord;
import entities.PartnersCategoryEntityRecord;

import androidx.collection.LongSparseArray;

import ri.EventLogo;

import dao.BaseDao;
import androidx.room.util.CursorUtil;
import s2.CursorColumnUtil;

public final class PartnersDao extends BaseDao {
    public final QueryDatabase database;
    /**
     * Insert path used by insert and insertAll; its results are the row ids those methods return.
     */
    public final SqlInsertAdapter insertAdapter;
    /**
     * Used by update and updateAll; matches rows by category id.
     */
    public final PartnerCategoryUpdater updateAdapter;

    public PartnersDao(QueryDatabase components) {
        this.database = components;
        this.insertAdapter = new SqlInsertAdapter(this, components, 16);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnerCategoryUpdater(components);
    }

    @Override
    public final void update(Object obj) {
        PartnersCategoryEntityRecord partnersCategoryEntityRecord = (PartnersCategoryEntityRecord) obj;
        // Checks the calling thread before opening the transaction. The transaction is marked
        // successful only if the adapter call returns normally, so endTransaction in finally rolls
        // back otherwise.
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handle(partnersCategoryEntityRecord);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Every record in the list is updated inside one transaction, so an exception on any record
     * rolls back the updates to all of them.
     */
    @Override
    public final void updateAll(ArrayList arrayList) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * Unlike the other writes, this method makes no thread check. The inherited upsert steps run
     * inside this transaction, so they commit or roll back together.
     */
    @Override
    public final void upsertAll(List list) {
        this.database.beginTransaction();
        try {
            super.upsertAll(list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    // Fills each category's list with its partners; key sets above 999 are queried in chunks.
    public final void loadPartnersForCategories(LongSparseArray longSparseMap) {
        Cursor cursor;
        // An empty map means there are no categories, so no query is run and nothing changes.
        if (longSparseMap.isEmpty()) {
            return;
        }
        // Above 999 keys the map is split into chunks that are handled recursively, keeping each
        // IN list within SQLite's traditional limit of 999 bound parameters.
        if (longSparseMap.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int size = longSparseMap.size();
            int index = 0;
            while (true) {
                if (index < size) {
                    // The chunk holds the same list objects as the full map, so partners appended
                    // during the recursive call land in the caller's lists.
                    chunk.put(longSparseMap.keyAt(index), (ArrayList) longSparseMap.valueAt(index));
                    index++;
                    // Example: with 2500 keys, full chunks are flushed when index reaches 999 and
                    // 1998, and the remaining 502 keys go out in the final branch. With exactly
                    // 1998 keys the remainder is 0 and no further query runs.
                    if (index % 999 == 0) {
                        loadPartnersForCategories(chunk);
                        // Starts a new chunk so the next 999 keys are not mixed with keys that
                        // were already queried.
                        chunk = new LongSparseArray(999);
                    }
                } else if (index % 999 > 0) {
                    loadPartnersForCategories(chunk);
                    return;
                } else {
                    return;
                }
            }
        } else {
            StringBuilder builder = l_2.m("SELECT `id`,`partnersCategoryId`,`order`,`name`,`subname`,`description`,`forLoggedContact`,`phone`,`email`,`www`,`forLoggedSocialMedia`,`facebookProfile`,`twitterProfile`,`googleProfile`,`linkedProfile`,`youtubeProfile`,`instagramProfile`,`picture_id`,`picture_fileUrl`,`picture_thumbnail200Url`,`picture_thumbnail750Url`,`picture_contentType`,`picture_height`,`picture_width`,`picture_size` FROM `partners` WHERE `partnersCategoryId` IN (");
            int placeholderCount = l_2.c(longSparseMap, builder, ")") + 0;
            // The count passed here sizes the query's argument slots, so it must equal the number
            // of placeholders written into the SQL.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), placeholderCount);
            int argIndex = 1;
            // argIndex starts at 1, SQLite's first parameter position, and is replaced by each
            // call's return value before the next key is bound.
            for (int i = 0; i < longSparseMap.size(); i++) {
                argIndex = l_2.b(longSparseMap, i, query, argIndex, argIndex, 1);
            }
            cursor = DBUtil.query(this.database, query, false);
            try {
                int keyIndex = CursorColumnUtil.getColumnIndex(cursor, "partnersCategoryId");
                // If the result has no partnersCategoryId column, the cursor is closed without
                // adding anything, and every list stays as it was.
                if (keyIndex != -1) {
                    int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                    int categoryIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "partnersCategoryId");
                    int orderIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int nameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "name");
                    int subnameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "subname");
                    int descriptionIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "description");
                    int forLoggedContactIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "forLoggedContact");
                    int phoneIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "phone");
                    int emailIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "email");
                    int wwwIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "www");
                    int forLoggedSocialMediaIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "forLoggedSocialMedia");
                    int facebookIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "facebookProfile");
                    int twitterIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "twitterProfile");
                    int googleIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "googleProfile");
                    int linkedIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "linkedProfile");
                    int youtubeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "youtubeProfile");
                    int instagramIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "instagramProfile");
                    int pictureIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_id");
                    int pictureFileUrlIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_fileUrl");
                    int pictureThumbnail200Index = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_thumbnail200Url");
                    int pictureThumbnail750Index = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_thumbnail750Url");
                    int pictureContentTypeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_contentType");
                    int pictureHeightIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_height");
                    int pictureWidthIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_width");
                    int pictureSizeIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "picture_size");
                    while (cursor.moveToNext()) {
                        // Rows whose category id is not a key are skipped. Within a chunk only
                        // that chunk's keys are present, and the IN clause already limits the rows
                        // to them.
                        ArrayList arrayList = (ArrayList) longSparseMap.get(cursor.getLong(keyIndex), null);
                        if (arrayList != null) {
                            int id = cursor.getInt(idIndex);
                            int categoryId = cursor.getInt(categoryIdIndex);
                            int order = cursor.getInt(orderIndex);
                            String name = cursor.getString(nameIndex);
                            String subname = cursor.getString(subnameIndex);
                            String description = cursor.getString(descriptionIndex);
                            // Booleans are stored as integers; any non-zero value reads as true.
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
                            EventLogo eventLogo = null;
                            // The picture becomes an EventLogo when at least one of its eight
                            // columns is non-null. If all eight are null, the partner has no
                            // picture.
                            if (!cursor.isNull(pictureIdIndex) || !cursor.isNull(pictureFileUrlIndex) || !cursor.isNull(pictureThumbnail200Index) || !cursor.isNull(pictureThumbnail750Index) || !cursor.isNull(pictureContentTypeIndex) || !cursor.isNull(pictureHeightIndex) || !cursor.isNull(pictureWidthIndex) || !cursor.isNull(pictureSizeIndex)) {
                                eventLogo = new EventLogo(cursor.getInt(pictureIdIndex), cursor.getString(pictureFileUrlIndex), cursor.getString(pictureThumbnail200Index), cursor.getString(pictureThumbnail750Index), cursor.getString(pictureContentTypeIndex), cursor.getInt(pictureHeightIndex), cursor.getInt(pictureWidthIndex), cursor.getDouble(pictureSizeIndex));
                            }
                            // Results reach the caller only through these shared lists; the method
                            // itself returns nothing.
                            arrayList.add(new PartnerRecord(id, categoryId, order, name, subname, description, forLoggedContact, phone, email, www, forLoggedSocialMedia, facebookProfile, twitterProfile, googleProfile, linkedProfile, youtubeProfile, instagramProfile, eventLogo));
                        }
                    }
                }
            } finally {
                cursor.close();
            }
        }
    }

    @Override
    public final long insert(Object obj) {
        PartnersCategoryEntityRecord partnersCategoryEntityRecord = (PartnersCategoryEntityRecord) obj;
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // If the insert throws, setTransactionSuccessful is skipped, the transaction rolls
            // back and no id is returned.
            long rowId = this.insertAdapter.insertAndReturnId(partnersCategoryEntityRecord);
            this.database.setTransactionSuccessful();
            return rowId;
        } finally {
            this.database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        this.database.assertNotMainThread();
        this.database.beginTransaction();
        try {
            // The adapter's result is cast to ArrayList, so a result of another List type would
            // throw ClassCastException here, inside the transaction, and roll it back.
            ArrayList rowIds = (ArrayList) this.insertAdapter.insertAndReturnIdsList(list);
            this.database.setTransactionSuccessful();
            return rowIds;
        } finally {
            this.database.endTransaction();
        }
    }
}
