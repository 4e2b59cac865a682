/*
 * Writes and reads users together with their optional user_details row. The two insertion adapters
 * each write one table with INSERT OR REPLACE, and insertUserWithDetails runs both in one
 * transaction so that a user and its details are stored together or not at all. findUserById joins
 * the two tables and hands the row to UserQueryCallable, which rebuilds the profile and the
 * details.
 */
package userdao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import io.reactivex.Single;

import java.util.List;

import users.UserContactDomainModel;
import users.UserProfile;
import users.UserProfileDomainModel;
import usersdao.CommentSource;

/**
 * Room DAO for a user together with its user_details row (users LEFT JOIN user_details). Reads go
 * through UserQueryCallable; writes replace both rows of a user.
 */
public final class UserDao {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    /**
     * Writes all sixteen users columns, the flattened attachment fields included, in the order of
     * the placeholders.
     */
    public final EntityInsertionAdapter userInsertionAdapter;
    public final EntityInsertionAdapter detailsInsertionAdapter;

    public UserDao(RoomDatabase database) {
        this.database = database;
        this.userInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `users` (`id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                // Binding of the profile fields is left to CommentSource.bindUser, so its bind
                // order has to match the column list above.
                CommentSource.bindUser(statement, (UserProfile) entity);
            }
        };
        this.detailsInsertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `user_details` (`userId`,`email`,`country`,`biography`,`phoneNumber`,`whatIOffer`,`whatINeed`,`facebookUrl`,`twitterUrl`,`linkedInUrl`,`youtubeUrl`,`instagramUrl`,`showContactDetails`,`externalUuid`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                UserContactDomainModel details = (UserContactDomainModel) entity;
                // The twelve texts are in the same order as columns 1 to 12, so index i binds
                // placeholder i + 1; reordering either list shifts values into the wrong columns.
                String[] texts = {details.id, details.email, details.country, details.biography, details.phoneNumber,
                        details.whatIOffer, details.whatINeed, details.facebookUrl, details.twitterUrl,
                        details.linkedInUrl, details.youtubeUrl, details.instagramUrl};
                for (int i = 0; i < texts.length; i++) {
                    if (texts[i] == null) {
                        statement.bindNull(i + 1);
                    } else {
                        statement.bindString(i + 1, texts[i]);
                    }
                }
                // The nullable Boolean is stored as 1 or 0, keeping NULL apart from false;
                // UserQueryCallable reads it back the same way.
                if (details.showContactDetails == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindLong(13, details.showContactDetails ? 1L : 0L);
                }
                if (details.externalUuid == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindString(14, details.externalUuid);
                }
            }
        };
    }

    /** One user with details, or an error when no users row has this id (Room's empty-result rule). */
    public final Single findUserById(String userId) {
        // "? = id" compares against the users id column, and LIMIT 1 means only the first match is
        // read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1", 1);
        if (userId == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, userId);
        }
        // Kind 1 makes the callable throw EmptyResultSetException when no row matches, and the
        // Single delivers that as an error.
        return RxRoom.createSingle(new UserQueryCallable(this, query, 1));
    }

    /** Writes the user and, when present, its details in one transaction. */
    public final void insertUserWithDetails(UserProfileDomainModel user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            userInsertionAdapter.insert(user.profile);
            // Without details only the users row is written, and any user_details row already
            // stored for this user is left as it was.
            if (user.details != null) {
                detailsInsertionAdapter.insert(user.details);
            }
            // Reached only when both inserts succeeded; otherwise endTransaction rolls back and
            // neither row changes.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insert(UserProfile user) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            userInsertionAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * All users in the list are written in one transaction, so one failing row rolls back the
     * whole batch.
     */
    public final void insertAll(List users) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            userInsertionAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
