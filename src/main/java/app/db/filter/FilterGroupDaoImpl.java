/*
 * Writes filter groups and reads back the tags that belong to them. insertGroups stores the groups
 * through an insertion adapter in one transaction. fetchGroupComponents takes a map from group id
 * to a list and appends each matching tag row to its group's list, splitting large maps into
 * chunks so that every query stays within SQLite's bind parameter limit.
 */
package app.db.filter;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.BusinessMatchingFilterGroupDomainModel;

import java.util.ArrayList;
import java.util.List;

import pelravan.PelraVanFilterTagData;

/**
 * Room DAO for meeting_filter_groups (matchingdata.FilterDao is this DAO under the name the storage uses):
 * group inserts and the relation fetch of each group's meeting_filter_tags.
 */
public class FilterGroupDaoImpl {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public FilterGroupDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // OR REPLACE: a group whose id is already stored overwrites that row instead of
                // failing.
                return "INSERT OR REPLACE INTO `meeting_filter_groups` (`id`,`eventId`,`name`,`order`,`multiChoice`,`required`,`question`,`questionVisible`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                BusinessMatchingFilterGroupDomainModel group = (BusinessMatchingFilterGroupDomainModel) object;
                statement.bindLong(1, group.id);
                statement.bindLong(2, group.eventId);
                // Nullable columns get bindNull, since name and question may be null and
                // bindString does not accept null.
                if (group.name == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, group.name);
                }
                statement.bindLong(4, group.order);
                // Flags are stored as 1 or 0.
                statement.bindLong(5, group.multiChoice ? 1L : 0L);
                statement.bindLong(6, group.required ? 1L : 0L);
                if (group.question == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, group.question);
                }
                statement.bindLong(8, group.questionVisible ? 1L : 0L);
            }
        };
    }

    public final void insertGroups(List groups) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(groups);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /** Fills each group id's list with the meeting_filter_tags rows of that group (Room's relation fetch). */
    public final void fetchGroupComponents(LongSparseArray componentsByGroupId) {
        // An empty map needs no query, and its lists stay as they are.
        if (componentsByGroupId.isEmpty()) {
            return;
        }
        // SQLite's bind argument limit: larger maps are fetched in chunks of 999 ids.
        if (componentsByGroupId.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
            LongSparseArray chunk = new LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT);
            int size = componentsByGroupId.size();
            for (int i = 0; i < size; i++) {
                chunk.put(componentsByGroupId.keyAt(i), componentsByGroupId.valueAt(i));
                // A full chunk of 999 is fetched by a recursive call, which takes the plain query
                // path because its size does not exceed the limit; with 2,500 ids the calls get
                // 999, 999 and then the leftover 502.
                if (chunk.size() == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
                    fetchGroupComponents(chunk);
                    chunk = new LongSparseArray(RoomDatabase.MAX_BIND_PARAMETER_CNT);
                }
            }
            if (chunk.size() > 0) {
                fetchGroupComponents(chunk);
            }
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `id`,`pelraVanFilterGroupId`,`value`,`order`,`groupOrder`,`hex`,`selected`,`eventId` FROM `meeting_filter_tags` WHERE `pelraVanFilterGroupId` IN (");
        int count = componentsByGroupId.size();
        // One ? per id, comma separated: three ids give IN (?,?,?).
        StringUtil.appendPlaceholders(sql, count);
        sql.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(sql.toString(), count);
        for (int i = 0; i < count; i++) {
            // Bind indexes start at 1, so the i-th key goes to parameter i + 1.
            query.bindLong(i + 1, componentsByGroupId.keyAt(i));
        }
        Cursor cursor = DBUtil.query(database, query, false);
        try {
            int groupIdIndex = CursorUtil.getColumnIndex(cursor, "pelraVanFilterGroupId");
            // Without the column nothing can be matched; the finally block still closes the cursor
            // and releases the query.
            if (groupIdIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                if (cursor.isNull(groupIdIndex)) {
                    continue;
                }
                // Rows whose group id is not a key of the map give null and are skipped.
                ArrayList tags = (ArrayList) componentsByGroupId.get(cursor.getLong(groupIdIndex));
                if (tags != null) {
                    // Columns are read by their place in the SELECT list, so that list and these
                    // indexes must change together; selected is true for any non-zero value.
                    tags.add(new PelraVanFilterTagData(cursor.getInt(0), cursor.getInt(1), cursor.getString(2),
                            cursor.getInt(3), cursor.getInt(4), cursor.getString(5), cursor.getInt(6) != 0, cursor.getInt(7)));
                }
            }
        } finally {
            cursor.close();
            // Returns the query to Room's shared pool, so it must not be used after this.
            query.release();
        }
    }
}
