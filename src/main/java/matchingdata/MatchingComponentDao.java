/*
 * Stores meeting filter tags: one insertion adapter flattens each PelraVanFilterTagData into eight
 * columns of an INSERT OR REPLACE, and insertTags writes a whole list inside one transaction. A
 * row that conflicts with a stored one on a unique key replaces it rather than failing the insert.
 */
package matchingdata;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import java.util.List;

import pelravan.PelraVanFilterTagData;

/**
 * Room DAO for meeting_filter_tags. Queries are built by PelraVanStorage and run on {@link #database}.
 */
public final class MatchingComponentDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final EntityInsertionAdapter insertionAdapter;

    public MatchingComponentDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `meeting_filter_tags` (`id`,`pelraVanFilterGroupId`,`value`,`order`,`groupOrder`,`hex`,`selected`,`eventId`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object object) {
                PelraVanFilterTagData tag = (PelraVanFilterTagData) object;
                statement.bindLong(1, tag.id);
                statement.bindLong(2, tag.groupId);
                // Nullable text gets an explicit NULL, since the non-null bindString does not take
                // a null value.
                if (tag.value == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, tag.value);
                }
                statement.bindLong(4, tag.order);
                statement.bindLong(5, tag.groupOrder);
                if (tag.hex == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, tag.hex);
                }
                // SQLite has no boolean type, so selection is stored as 1 or 0 and readers must
                // compare against those numbers.
                statement.bindLong(7, tag.isSelected ? 1L : 0L);
                statement.bindLong(8, tag.eventId);
            }
        };
    }

    public final void insertTags(List tags) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // If any tag fails, endTransaction runs without the success flag and no tag of the
            // list is kept.
            insertionAdapter.insert(tags);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
