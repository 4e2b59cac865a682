/*
 * Keeps the user_tags rows. insertTags writes a list of tags through the insertion adapter built
 * with type 12, and deleteTagsOfEvent removes every row of one event. Each method runs in its own
 * transaction.
 */
package usertags;

import h1.t_2;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.insert.EntityInsertAdapter;

import java.io.IOException;
import java.util.List;

/**
 * Room DAO of the user_tags table (generated-implementation style). Rows are read through
 * DatabaseQueryTask type 28 and inserted by EntityInsertAdapter type 12.
 */
public final class UserTagDao {
    public final t_2 database;
    public final EntityInsertAdapter __insertionAdapterOfProfileTagDB;

    public UserTagDao(t_2 database) {
        this.database = database;
        this.__insertionAdapterOfProfileTagDB = new EntityInsertAdapter(this, database, 12);
    }

    public final void insertTags(List tags) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.__insertionAdapterOfProfileTagDB.j(tags);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deleteTagsOfEvent(int eventId) {
        this.database.assertNotSuspendingTransaction();
        // The statement is compiled and bound with the event id before the transaction begins.
        SupportSQLiteStatement stmt = this.database.compileStatement("DELETE FROM user_tags WHERE eventId = ?");
        stmt.bindLong(1, eventId);
        this.database.beginTransaction();
        try {
            stmt.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
            // The statement is closed after endTransaction, whether or not the delete succeeded.
            // An IOException from close is ignored, so it cannot hide the delete's own result or
            // exception.
            try {
                stmt.close();
            } catch (IOException ignored) {
            }
        }
    }
}
