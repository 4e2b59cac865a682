/*
 * Builds the invitation list in two passes over one cursor. The first pass collects each distinct
 * userId as a key with an empty list, fetchUsers fills those lists with one IN query on users, and
 * the second pass pairs each row's FriendInvitationDb with its user list. Both queries run inside
 * one transaction, so the users read belong to the same state as the invitations. toType maps the
 * type text back and throws on any value other than pending or requested.
 */
package usersdao;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.friends.invitation.FriendInvitationType;
import app.friends.model.FriendInvitationDb;
import app.friends.model.FriendInvitationWithUserDb;
import app.friends.state.FriendPendingState;
import app.friends.state.FriendRequestedState;

import converters.Converters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;
import java.util.concurrent.Callable;

import ri.EventLogo;
import users.UserProfile;

/**
 * Reads friend_invitations rows ("SELECT * from friend_invitations") with their users (relation
 * users.id = friend_invitations.userId) into FriendInvitationWithUserDb, in one transaction. The
 * query is released in finalize.
 */
public final class FriendInvitationsQueryCallable implements Callable {
    public final FriendInvitationConverters dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public FriendInvitationsQueryCallable(FriendInvitationConverters dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        RoomDatabase database = dao.database;
        database.beginTransaction();
        try {
            Cursor cursor = DBUtil.query(database, query, true);
            try {
                int userIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "userId");
                int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                HashMap users = new HashMap();
                while (cursor.moveToNext()) {
                    String key = cursor.getString(userIdIndex);
                    // Null userIds get no key, and containsKey keeps duplicates to one entry:
                    // three invitations with userId "a" give the single key "a".
                    if (key != null && !users.containsKey(key)) {
                        users.put(key, new ArrayList());
                    }
                }
                // Rewinds to before the first row so the second loop visits every invitation
                // again.
                cursor.moveToPosition(-1);
                fetchUsers(users);
                ArrayList result = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    String userId = cursor.getString(userIdIndex);
                    dao.converters.getClass();
                    FriendInvitationDb invitation = new FriendInvitationDb(userId, toType(cursor.getString(typeIndex)));
                    // A null userId, or a user missing from users, yields an empty list rather
                    // than null. Invitations with the same userId share one list instance.
                    ArrayList userList = userId == null ? null : (ArrayList) users.get(userId);
                    result.add(new FriendInvitationWithUserDb(invitation, userList == null ? new ArrayList() : userList));
                }
                database.setTransactionSuccessful();
                return result;
            } finally {
                cursor.close();
            }
        } finally {
            database.endTransaction();
        }
    }

    /** Inverse of the mapping SqlInsertAdapter kind 2 writes. */
    private static FriendInvitationType toType(String value) {
        if ("pending".equals(value)) {
            return FriendPendingState.INSTANCE;
        } else if ("requested".equals(value)) {
            return FriendRequestedState.INSTANCE;
        }
        // The exception leaves call through both finally blocks, so the cursor is closed and the
        // transaction ends without success.
        throw new IllegalArgumentException("Unknown friend invitation type: " + value);
    }

    /** Fills each user id's list with its users row (the relation fetch). */
    private void fetchUsers(HashMap users) {
        Set keys = users.keySet();
        // With no user ids there is nothing to match, so no IN query is built or run.
        if (keys.isEmpty()) {
            return;
        }
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("SELECT `id`,`firstName`,`lastName`,`qrCode`,`position`,`company`,`tags`,`pelraVanFilterTags`,`attachment_id`,`attachment_fileUrl`,`attachment_thumbnail200Url`,`attachment_thumbnail750Url`,`attachment_contentType`,`attachment_height`,`attachment_width`,`attachment_size` FROM `users` WHERE `id` IN (");
        // One placeholder per key; the keys are bound from index 1 in the key set's iteration
        // order.
        StringUtil.appendPlaceholders(sql, keys.size());
        sql.append(")");
        RoomSQLiteQuery statement = RoomSQLiteQuery.acquire(sql.toString(), keys.size());
        int index = 1;
        for (Object key : keys) {
            statement.bindString(index++, (String) key);
        }
        Cursor cursor = DBUtil.query(dao.database, statement, false);
        try {
            int idIndex = CursorUtil.getColumnIndex(cursor, "id");
            // Without an id column no row can be matched to a key, so every list stays empty.
            if (idIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) users.get(cursor.getString(idIndex));
                if (list == null) {
                    continue;
                }
                EventLogo picture = null;
                // Indices 8 to 15 follow the attachment columns of the SELECT above. A picture is
                // built when any of them is non-null, which mirrors CommentSource.bindUser writing
                // all eight as NULL for a missing picture.
                if (!cursor.isNull(8) || !cursor.isNull(9) || !cursor.isNull(10) || !cursor.isNull(11)
                        || !cursor.isNull(12) || !cursor.isNull(13) || !cursor.isNull(14) || !cursor.isNull(15)) {
                    picture = new EventLogo(cursor.getInt(8), cursor.getString(9), cursor.getString(10), cursor.getString(11),
                            cursor.getString(12), cursor.getInt(13), cursor.getInt(14), cursor.getDouble(15));
                }
                list.add(new UserProfile(cursor.getString(0), cursor.getString(1), cursor.getString(2), cursor.getString(3),
                        cursor.getString(4), cursor.getString(5), Converters.toTagList(cursor.getString(6)),
                        Converters.toFilterTagList(cursor.getString(7)), picture));
            }
        } finally {
            cursor.close();
            // The relation statement is released in finally after its cursor closes, even when
            // reading a row throws.
            statement.release();
        }
    }

    @Override
    protected final void finalize() {
        // The query is released only here, not in call, so call can run more than once on the same
        // query.
        query.release();
    }
}
