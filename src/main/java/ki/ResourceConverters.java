/*
 * Writes rows of table resources and turns a resources cursor row into a ResourceRecord. Both
 * ResourcesQueryCallable and TormeTorDao.loadResourcesForCategories use that reader. insertAll
 * writes the whole list through the insertion adapter in a single transaction.
 */
package ki;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;

import app.database.insertion.SqlInsertAdapter;
import app.resources.model.ResourceRecord;
import com.quaderel.domain.resources.ResourceType;
import converters.Converters;

import java.util.List;

/** DAO of table `resources` (the name is the one callers use). */
public final class ResourceConverters {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public ResourceConverters(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 26);
    }

    public final void insertAll(List list) {
        // Room's check that no suspending transaction is open. The list is then inserted all or
        // nothing: if any insert throws, setTransactionSuccessful is skipped and endTransaction
        // rolls back.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Reads the current cursor row of a resources query. */
    static ResourceRecord readResource(Cursor cursor) {
        // A null resourceType column stays null instead of being passed to fromValue.
        String type = cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "resourceType"));
        // Columns are found by name, so a query that lacks any of them throws rather than reading
        // a wrong column.
        return new ResourceRecord(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "resourcesCategoryId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
                type == null ? null : ResourceType.Companion.fromValue(type),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "html")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "css")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "url")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "createdAt")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
    }
}
