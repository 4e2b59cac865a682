/*
 * Writes user summaries into the users table. The insertion adapter's statement names sixteen
 * columns, and bindUser fills them from one UserProfile: six text fields, the tag and filter-tag
 * lists as JSON text, and the picture spread over eight attachment_ columns. insert and insertAll
 * each run the adapter inside their own transaction.
 */
package usersdao;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import converters.Converters;

import java.util.List;

import ri.EventLogo;
import users.UserProfile;

/**
 * Room DAO for the users table (the user summaries shown in lists, friends and invitations).
 * Callers run their own queries on {@link #database}; DatabaseQueryTask type 10 and the paging
 * factory read through it. Inserts replace a stored user, so a newer summary wins.
 */
public final class CommentSource {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final EntityInsertionAdapter insertionAdapter;

    public CommentSource(RoomDatabase database) {
        this.database = database;
        // The adapter's bind casts every entity to UserProfile, so passing any other object to
        // insert or insertAll throws ClassCastException partway through the transaction.
        this.insertionAdapter = new EntityInsertionAdapter(database) {
            @Override
            public String createQuery() {
                // The column order here fixes the indices bindUser uses, from 1 to 16. Adding or
                // moving a column means changing this list, the placeholder count and bindUser
                // together.
                return "INSERT OR REPLACE INTO `users` (`id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object entity) {
                bindUser(statement, (UserProfile) entity);
            }
        };
    }

    /** Binds the 16 users columns in the order of the insert statement above. */
    public static void bindUser(SupportSQLiteStatement statement, UserProfile user) {
        bindText(statement, 1, user.id);
        bindText(statement, 2, user.firstName);
        bindText(statement, 3, user.lastName);
        bindText(statement, 4, user.qrCode);
        bindText(statement, 5, user.position);
        bindText(statement, 6, user.company);
        // Both lists are stored as JSON text; FriendInvitationsQueryCallable reads them back with
        // Converters.toTagList and Converters.toFilterTagList.
        bindText(statement, 7, Converters.toJson(user.tags));
        bindText(statement, 8, Converters.toJson(user.bmFilterTags));
        EventLogo picture = user.picture;
        // With no picture, all eight attachment columns are written as NULL. The reader builds a
        // picture only when one of them is non-null, so a missing picture reads back as null.
        if (picture == null) {
            for (int i = 9; i <= 16; i++) {
                statement.bindNull(i);
            }
            return;
        }
        statement.bindLong(9, picture.id);
        bindText(statement, 10, picture.fileUrl);
        bindText(statement, 11, picture.thumbnail200Url);
        bindText(statement, 12, picture.thumbnail750Url);
        bindText(statement, 13, picture.contentType);
        statement.bindLong(14, picture.height);
        statement.bindLong(15, picture.width);
        statement.bindDouble(16, picture.size);
    }

    /**
     * A null String is bound as SQL NULL rather than handed to bindString, so every nullable text
     * field maps to a NULL column.
     */
    static void bindText(SupportSQLiteStatement statement, int index, String value) {
        if (value == null) {
            statement.bindNull(index);
        } else {
            statement.bindString(index, value);
        }
    }

    public final void insert(UserProfile user) {
        // If the adapter throws, setTransactionSuccessful is skipped and endTransaction in finally
        // rolls back the write.
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(user);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    /**
     * The whole list is written in one transaction, so a failure on any element leaves none of the
     * list stored.
     */
    public final void insertAll(List users) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertionAdapter.insert(users);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
