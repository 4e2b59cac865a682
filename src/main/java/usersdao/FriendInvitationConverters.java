/*
 * Stores friend invitations in friend_invitations through a SqlInsertAdapter built with this DAO
 * and kind 2. FriendInvitationsQueryCallable later reads through this DAO's database and
 * converters.
 */
package usersdao;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import converters.Converters;

import java.util.List;

/**
 * Room DAO for friend_invitations. SqlInsertAdapter kind 2 reads {@link #converters} to store the
 * invitation type; reads go through FriendInvitationsQueryCallable.
 */
public final class FriendInvitationConverters {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public FriendInvitationConverters(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 2);
    }

    /**
     * Every invitation goes in one transaction; an exception skips setTransactionSuccessful, so
     * the list is rolled back as a whole.
     */
    public final void insertAll(List invitations) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(invitations);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
