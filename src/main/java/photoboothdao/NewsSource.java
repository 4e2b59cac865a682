/*
 * Writes and deletes rows of photo_booth_photos on the given Room database, and reads one cursor
 * row back into a photo object. Each write runs inside its own transaction, so a failed insert or
 * delete leaves nothing half applied. QueryCallable uses the database field to run read queries
 * and calls readPhoto for plain photo rows.
 */
package photoboothdao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.util.CursorUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.insertion.SqlInsertAdapter;
import app.privario.PrivaRioPhoto;
import converters.Converters;
import ri.EventLogo;

import java.util.List;

/** DAO of table `photo_booth_photos` (the name is the one callers use). */
public final class NewsSource {
    /**
     * Shared with QueryCallable, which runs its queries and transactions on it.
     */
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public NewsSource(RoomDatabase database) {
        this.database = database;
        // The insert adapter is bound to this DAO and this database; savePhoto and savePhotos both
        // write through it.
        this.insertionAdapter = new SqlInsertAdapter(this, database, 19);
    }

    public final void savePhoto(PrivaRioPhoto photo) {
        // Room throws here if a blocking call is made while a suspending transaction is active on
        // this thread.
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(photo);
            // Marked successful only after the insert returns; if the insert throws,
            // endTransaction rolls the insert back.
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void savePhotos(List photos) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            // All photos go in under one transaction, so either every row is written or, on an
            // exception, none is.
            this.insertionAdapter.insert((Iterable) photos);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deletePhotosByIds(List ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM photo_booth_photos WHERE photo_booth_photo_id IN (");
        // Adds one placeholder per id. For ids [4, 9] the SQL becomes "... IN (?,?)", and the loop
        // below binds 4 at index 1 and 9 at index 2.
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
        int index = 1;
        for (Object id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                // A non-null element must be a Number, or the cast throws; its long value is
                // bound.
                statement.bindLong(index, ((Number) id).longValue());
            }
            index++;
        }
        // The statement is compiled and bound first, and only the execution runs inside the
        // transaction.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    /** Reads the current cursor row of a photo_booth_photos query. */
    static PrivaRioPhoto readPhoto(Cursor cursor) {
        // Every named column must be in the cursor, or getColumnIndexOrThrow throws
        // IllegalArgumentException.
        String[] imageColumns = {"photo_booth_id", "photo_booth_fileUrl", "photo_booth_thumbnail200Url", "photo_booth_thumbnail750Url",
                "photo_booth_contentType", "photo_booth_height", "photo_booth_width", "photo_booth_size"};
        int[] i = new int[imageColumns.length];
        boolean hasImage = false;
        for (int n = 0; n < imageColumns.length; n++) {
            i[n] = CursorUtil.getColumnIndexOrThrow(cursor, imageColumns[n]);
            // Any single non-null image column is enough to build the image.
            hasImage |= !cursor.isNull(i[n]);
        }
        // With hasImage false, all eight columns are null and the image stays null. Otherwise,
        // null numeric columns read back as 0.
        EventLogo image = hasImage ? new EventLogo(cursor.getInt(i[0]), cursor.getString(i[1]), cursor.getString(i[2]),
                cursor.getString(i[3]), cursor.getString(i[4]), cursor.getInt(i[5]), cursor.getInt(i[6]), cursor.getDouble(i[7])) : null;
        // isLiked and isReported are stored as integers: any nonzero value reads as true.
        return new PrivaRioPhoto(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "photo_booth_photo_id")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "userId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "componentId")),
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "createdAtTimestamp")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "likesCounter")), image,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLiked")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isReported")) != 0);
    }
}
