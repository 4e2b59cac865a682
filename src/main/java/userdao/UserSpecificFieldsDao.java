/*
 * Writes lists of user-specific fields in one transaction, through an insertion adapter tied to
 * this DAO and its database.
 */
package userdao;

import h1.t_2;

import app.database.insert.EntityInsertAdapter;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for user_specific_fields. Queries run through DatabaseQueryTask type 27 on
 * {@link #database}; inserts use EntityInsertAdapter kind 11.
 */
public final class UserSpecificFieldsDao {
    public final t_2 database;
    public final Converters converters = new Converters();
    public final EntityInsertAdapter insertionAdapter;

    public UserSpecificFieldsDao(t_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 11);
    }

    public final void insertAll(List fields) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // When the adapter throws here, setTransactionSuccessful is skipped, and
            // endTransaction still runs in the finally block.
            insertionAdapter.j(fields);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
