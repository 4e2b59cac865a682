/*
 * Writes resource_categories rows in one transaction and fills category-to-resources maps for
 * ResourceCategoryQueryCallable. loadResourcesForCategories binds the map's keys into a single IN
 * query. Larger maps are split into chunks that it handles recursively, and each resources row is
 * appended to the list under its category id.
 */
package ki;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.database.insertion.SqlInsertAdapter;

import java.util.ArrayList;
import java.util.List;

/** DAO of table `resource_categories` (the name is the one callers use), with the loader of their resources. */
public final class TormeTorDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;

    public TormeTorDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 25);
    }

    public final void insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All or nothing, because a failed insert skips setTransactionSuccessful.
            this.insertionAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Fills map (category id to list) with the resources rows of those categories, 999 keys at a time. */
    public final void loadResourcesForCategories(LongSparseArray map) {
        if (map.isEmpty()) {
            return;
        }
        // Maps over 999 keys are split: 2500 keys go as chunks of 999, 999 and 502. Each recursive
        // call copies the same list objects, so rows still land in the caller's lists.
        if (map.size() > 999) {
            LongSparseArray chunk = new LongSparseArray(999);
            int size = map.size();
            for (int index = 0; index < size; index++) {
                chunk.put(map.keyAt(index), map.valueAt(index));
                if ((index + 1) % 999 == 0) {
                    loadResourcesForCategories(chunk);
                    chunk = new LongSparseArray(999);
                }
            }
            if (chunk.size() > 0) {
                loadResourcesForCategories(chunk);
            }
            return;
        }
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append("SELECT `id`,`title`,`resourcesCategoryId`,`order`,`resourceType`,`html`,`css`,`url`,`createdAt`,`updatedAt` FROM `resources` WHERE `resourcesCategoryId` IN (");
        int size = map.size();
        // One placeholder per key, so three keys give IN (?,?,?), bound by position starting at 1.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        for (int i = 0; i < size; i++) {
            query.bindLong(i + 1, map.keyAt(i));
        }
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "resourcesCategoryId");
            // Without a resourcesCategoryId column no row can be matched, so nothing is added.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getLong(keyIndex), null);
                // Rows whose category id is not a key are skipped. Lists are appended to, so
                // entries already in them stay.
                if (list != null) {
                    list.add(ResourceConverters.readResource(cursor));
                }
            }
        } finally {
            cursor.close();
            // This query is built anew on each call, so it is released here.
            query.release();
        }
    }
}
