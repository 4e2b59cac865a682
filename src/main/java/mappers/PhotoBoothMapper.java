/*
 * Writes user rows through one insertion adapter whose INSERT OR REPLACE statement is bound by
 * CommentSource.bindUser. saveUser and saveUsers each wrap the insert in their own transaction,
 * which commits only when the insert returns without throwing, so a stored user with a conflicting
 * key is replaced rather than failing the write.
 */
package mappers;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.List;

import users.UserProfile;
import usersdao.CommentSource;

/**
 * Room DAO writing the posters of photo booth photos into the users table (PrivaRioStorage saves
 * them before the photos that join them). Inserts replace a stored user.
 */
public final class PhotoBoothMapper {
    public final RoomDatabase database;
    public final EntityInsertionAdapter insertionAdapter;

    public PhotoBoothMapper(RoomDatabase database) {
        this.database = database;
        // The column list fixes placeholder positions 1 to 16; whatever bindUser binds at each
        // index lands in the column at that position.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `users` (`id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                CommentSource.bindUser(statement, (UserProfile) entity);
            }
        };
    }

    public final void saveUser(UserProfile user) {
        // Room throws here when called inside a suspending transaction, so these blocking writes
        // must run outside one.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void saveUsers(List users) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // The whole list shares one transaction, so a failing row leaves none of it stored; an
            // empty list inserts nothing.
            insertionAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
