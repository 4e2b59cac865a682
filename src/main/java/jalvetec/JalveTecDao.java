/*
 * Stores and reads one component's categories and items through Room. The constructor prepares two
 * insert adapters and two delete statements on the given database. replaceJalveTec uses all four
 * inside one transaction, and getCategories and getAudioVisuals each wrap one bound query as an
 * RxRoom Single. Items belong to a component only through their category's componentId, so the
 * item delete and the item query both go through the categories table. Both readers rebuild rows
 * column by column, and an item's attachment columns become one EventLogo or null.
 */
package jalvetec;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import dao.EventsDao;

import io.reactivex.Single;

import ri.EventLogo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Room DAO of the audio-visual (JalveTec) component: the audio_visual_categories rows of a
 * component and the audio_visuals items of those categories.
 */
public final class JalveTecDao {
    /**
     * The Room database that every statement and query here runs on; replaceJalveTec opens its
     * transaction on it.
     */
    public final RoomDatabase database;
    /**
     * Writes category rows; INSERT OR REPLACE makes a row with an existing id overwrite the stored
     * one instead of failing.
     */
    public final EntityInsertionAdapter insertionAdapterOfCategory;
    /**
     * Writes item rows, with the attachment's fields flattened into the attachment_* columns.
     */
    public final EntityInsertionAdapter insertionAdapterOfAudioVisual;
    /**
     * Deletes the items of every category of a component. It must run before the categories are
     * deleted, because it finds them by componentId in audio_visual_categories.
     */
    public final SharedSQLiteStatement deleteAudioVisualsOfComponent;
    public final SharedSQLiteStatement deleteCategoriesOfComponent;

    public JalveTecDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapterOfCategory = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `audio_visual_categories` (`id`,`componentId`,`name`,`order`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                JalveTecCategoryDB value = (JalveTecCategoryDB) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.componentId);
                // A null name is bound as SQL NULL, since bindString does not accept null.
                if (value.name == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.name);
                }
                stmt.bindLong(4, value.order);
            }
        };
        this.insertionAdapterOfAudioVisual = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `audio_visuals` (`id`,`jalveTecCategoryId`,`order`,`title`,`type`,`linkUrl`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Object obj) {
                AudioVisualDB value = (AudioVisualDB) obj;
                stmt.bindLong(1, value.id);
                stmt.bindLong(2, value.jalveTecCategoryId);
                stmt.bindLong(3, value.order);
                if (value.title == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.title);
                }
                if (value.type == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.type);
                }
                if (value.linkUrl == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.linkUrl);
                }
                // Fills the eight attachment columns, placeholders 7 to 14 of the query, through
                // EventsDao.bindAttachment.
                EventsDao.bindAttachment(stmt, 7, value.attachment);
            }
        };
        this.deleteAudioVisualsOfComponent = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM audio_visuals WHERE jalveTecCategoryId IN (SELECT id FROM audio_visual_categories WHERE componentId=?)";
            }
        };
        this.deleteCategoriesOfComponent = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM audio_visual_categories WHERE componentId=?";
            }
        };
    }

    /** Replaces the stored categories and items of one component with the given rows, in one transaction. */
    public final void replaceJalveTec(int componentId, List categories, List audioVisuals) {
        // Room's guard against starting this blocking transaction from inside a coroutine
        // transaction.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // Items go first: their delete finds the categories by componentId, so deleting the
            // categories first would leave the old items unmatched and kept.
            delete(this.deleteAudioVisualsOfComponent, componentId);
            delete(this.deleteCategoriesOfComponent, componentId);
            this.insertionAdapterOfCategory.insert((Iterable) categories);
            this.insertionAdapterOfAudioVisual.insert((Iterable) audioVisuals);
            // Without this mark endTransaction rolls back, so an exception in any delete or insert
            // leaves the old rows in place.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /**
     * The shared statement is acquired for one use, and the release in finally returns it to Room
     * even when the update throws.
     */
    private static void delete(SharedSQLiteStatement statement, int componentId) {
        SupportSQLiteStatement stmt = statement.acquire();
        stmt.bindLong(1, componentId);
        try {
            stmt.executeUpdateDelete();
        } finally {
            statement.release(stmt);
        }
    }

    /** The stored categories of one component, in `order`. */
    public final Single getCategories(int componentId) {
        // Acquired from Room's query pool with one argument slot. The same bound query serves
        // every subscription to the returned Single until finalize releases it.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM audio_visual_categories WHERE componentId=? ORDER BY `order`", 1);
        query.bindLong(1, componentId);
        return RxRoom.createSingle(new Callable<List<JalveTecCategoryDB>>() {
            @Override
            public List<JalveTecCategoryDB> call() {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    // Column indexes are resolved once before the loop; getColumnIndexOrThrow
                    // fails if a column is missing from SELECT *.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int componentIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "componentId");
                    int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int orderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "order");
                    // An unknown componentId gives an empty list, not an error.
                    List<JalveTecCategoryDB> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL name reads back as null from getString.
                        result.add(new JalveTecCategoryDB(cursor.getInt(idIndex), cursor.getInt(componentIdIndex),
                                cursor.getString(nameIndex), cursor.getInt(orderIndex)));
                    }
                    return result;
                } finally {
                    cursor.close();
                }
            }

            @Override
            protected void finalize() {
                // Returns the query to Room's pool once the callable, and with it the Single, is
                // no longer reachable.
                query.release();
            }
        });
    }

    /** The stored audio-visual items of one component's categories, in each category's `order`. */
    public final Single<List<AudioVisualDB>> getAudioVisuals(int componentId) {
        // The JOIN keeps only items whose category belongs to componentId, and rows are sorted by
        // the item's own `order` column alone.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT audio_visuals.* FROM audio_visuals JOIN audio_visual_categories ON audio_visuals.jalveTecCategoryId = audio_visual_categories.id WHERE audio_visual_categories.componentId=? ORDER BY audio_visuals.`order`", 1);
        query.bindLong(1, componentId);
        return RxRoom.createSingle(new Callable<List<AudioVisualDB>>() {
            @Override
            public List<AudioVisualDB> call() {
                Cursor cursor = DBUtil.query(database, query, false);
                try {
                    List<AudioVisualDB> result = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // A NULL attachment_id marks an item without an attachment, giving null.
                        // Otherwise the eight attachment columns build one EventLogo, with
                        // attachment_size read as a double.
                        EventLogo attachment = cursor.isNull(cursor.getColumnIndexOrThrow("attachment_id")) ? null : new EventLogo(
                                cursor.getInt(cursor.getColumnIndexOrThrow("attachment_id")), cursor.getString(cursor.getColumnIndexOrThrow("attachment_fileUrl")),
                                cursor.getString(cursor.getColumnIndexOrThrow("attachment_thumbnail200Url")), cursor.getString(cursor.getColumnIndexOrThrow("attachment_thumbnail750Url")),
                                cursor.getString(cursor.getColumnIndexOrThrow("attachment_contentType")), cursor.getInt(cursor.getColumnIndexOrThrow("attachment_height")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("attachment_width")), cursor.getDouble(cursor.getColumnIndexOrThrow("attachment_size")));
                        // Columns are resolved by name on every row, so the column order of
                        // audio_visuals.* does not matter.
                        result.add(new AudioVisualDB(cursor.getInt(cursor.getColumnIndexOrThrow("id")), cursor.getInt(cursor.getColumnIndexOrThrow("jalveTecCategoryId")),
                                cursor.getInt(cursor.getColumnIndexOrThrow("order")), cursor.getString(cursor.getColumnIndexOrThrow("title")),
                                cursor.getString(cursor.getColumnIndexOrThrow("type")), cursor.getString(cursor.getColumnIndexOrThrow("linkUrl")), attachment));
                    }
                    // With no matching rows the Single emits an empty list.
                    return result;
                } finally {
                    cursor.close();
                }
            }

            // As in getCategories, the pooled query is released only at finalization.
            @Override
            protected void finalize() {
                query.release();
            }
        });
    }
}
