/*
 * Runs a prepared Room query over resource_categories. Kind 0 turns each row into a
 * ResourceCategoryRecord. Any other kind makes two passes in one transaction: the first collects
 * the distinct category ids, TormeTorDao.loadResourcesForCategories then fills a list for each id,
 * and the second pairs each category with its list. The transaction means categories and resources
 * are read from the same database state. Kind 0 releases its query right after its read, while
 * other kinds release it only at finalization.
 */
package ki;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.resources.model.ResourceCategoryRecord;
import app.resources.model.ResourceCategoryWithResources;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callables of TormeTorDao (resource_categories). Kind 0 (a Single) reads the categories alone and
 * releases its query when done; kind 1 (an Observable) reads them with their resources in one transaction
 * and releases in finalize.
 */
public final class ResourceCategoryQueryCallable implements Callable {
    public final TormeTorDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public ResourceCategoryQueryCallable(TormeTorDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    /**
     * Columns are looked up by name on each row, so their order in the query does not matter; a
     * missing column throws.
     */
    private static ResourceCategoryRecord readCategory(Cursor cursor) {
        return new ResourceCategoryRecord(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "name")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "eventComponentId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
    }

    @Override
    public final Object call() {
        if (this.kind == 0) {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
            try {
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    list.add(readCategory(cursor));
                }
                return list;
            } finally {
                cursor.close();
                // The query goes back to Room's pool as soon as this one read is done.
                this.query.release();
            }
        }
        this.dao.database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(this.dao.database, this.query, true);
            try {
                int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                // Keys are the distinct category ids, and repeated ids share one list: rows with
                // ids 3, 5, 3 give the keys 3 and 5.
                LongSparseArray resourcesByCategory = new LongSparseArray();
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(idIndex);
                    if (resourcesByCategory.get(id, null) == null) {
                        resourcesByCategory.put(id, new ArrayList());
                    }
                }
                // Rewinds so the second pass starts again at the first row.
                cursor.moveToPosition(-1);
                this.dao.loadResourcesForCategories(resourcesByCategory);
                ArrayList list = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Falls back to an empty list if no entry is found for the id.
                    ArrayList resources = (ArrayList) resourcesByCategory.get(cursor.getLong(idIndex), null);
                    list.add(new ResourceCategoryWithResources(readCategory(cursor), resources == null ? new ArrayList() : resources));
                }
                // Marking success before returning lets endTransaction commit. An exception skips
                // this line, so the transaction ends without a commit.
                this.dao.database.setTransactionSuccessful();
                return list;
            } finally {
                cursor.close();
            }
        } finally {
            this.dao.database.endTransaction();
        }
    }

    @Override
    protected final void finalize() {
        if (this.kind != 0) {
            this.query.release();
        }
    }
}
