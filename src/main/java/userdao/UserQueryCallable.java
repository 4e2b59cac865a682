/*
 * Turns the first row of a prepared users-with-details query into a UserProfileDomainModel. call
 * runs the query, reads at most one row with readRow and applies the kind rule to an empty result.
 * readRow looks up each column by name and rebuilds the picture, the profile and, when the joined
 * details exist, the contact details.
 */
package userdao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import converters.Converters;

import java.util.concurrent.Callable;

import ri.EventLogo;
import users.UserContactDomainModel;
import users.UserProfile;
import users.UserProfileDomainModel;

/**
 * Reads one "users.*, user_details.*" row into a UserProfileDomainModel. kind 0 backs an observable
 * and gives null for no row; kinds 1 and 2 back a Single and throw EmptyResultSetException instead.
 */
public final class UserQueryCallable implements Callable {
    public final UserDao dao;
    public final RoomSQLiteQuery query;
    /**
     * Only 0 is special; any other value turns an empty result into an error.
     */
    public final int kind;

    public UserQueryCallable(UserDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Object call() {
        // The query object is only read here, not released, so its owner keeps it.
        Cursor cursor = DBUtil.query(dao.database, query, false);
        try {
            UserProfileDomainModel result = null;
            // Only the first row is read; any further rows in the cursor are ignored.
            if (cursor.moveToFirst()) {
                result = readRow(cursor);
            }
            // For example, findUserById with an unknown id finds no row with kind 1, so this
            // throws an exception that carries the query's SQL text.
            if (result == null && kind != 0) {
                throw new EmptyResultSetException("Query returned empty result set: " + query.getSql());
            }
            return result;
        } finally {
            cursor.close();
        }
    }

    /**
     * Looks the column up by name, throwing when it is absent, and maps SQL NULL to null rather
     * than relying on getString.
     */
    private static String text(Cursor cursor, String column) {
        int index = CursorUtil.getColumnIndexOrThrow(cursor, column);
        return cursor.isNull(index) ? null : cursor.getString(index);
    }

    private static UserProfileDomainModel readRow(Cursor cursor) {
        EventLogo picture = null;
        int attachmentId = CursorUtil.getColumnIndexOrThrow(cursor, "attachment_id");
        // attachment_id alone decides whether a picture exists; the other attachment columns may
        // still be null.
        if (!cursor.isNull(attachmentId)) {
            picture = new EventLogo(cursor.getInt(attachmentId), text(cursor, "attachment_fileUrl"),
                    text(cursor, "attachment_thumbnail200Url"), text(cursor, "attachment_thumbnail750Url"),
                    text(cursor, "attachment_contentType"),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "attachment_height")),
                    cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "attachment_width")),
                    cursor.getDouble(CursorUtil.getColumnIndexOrThrow(cursor, "attachment_size")));
        }
        // The tag texts become lists through the Converters helpers.
        UserProfile profile = new UserProfile(text(cursor, "id"), text(cursor, "firstName"), text(cursor, "lastName"),
                text(cursor, "qrCode"), text(cursor, "position"), text(cursor, "company"),
                Converters.toTagList(text(cursor, "tags")), Converters.toFilterTagList(text(cursor, "pelraVanFilterTags")),
                picture);
        UserContactDomainModel details = null;
        // The LEFT JOIN leaves userId null when the user has no user_details row.
        String detailsUserId = text(cursor, "userId");
        if (detailsUserId != null) {
            int showIndex = CursorUtil.getColumnIndexOrThrow(cursor, "showContactDetails");
            // NULL stays null, 0 gives false and any other number gives true, e.g. 1 gives
            // Boolean.TRUE.
            Boolean show = cursor.isNull(showIndex) ? null : Boolean.valueOf(cursor.getInt(showIndex) != 0);
            details = new UserContactDomainModel(detailsUserId, text(cursor, "email"), text(cursor, "country"),
                    text(cursor, "biography"), text(cursor, "phoneNumber"), text(cursor, "whatIOffer"),
                    text(cursor, "whatINeed"), text(cursor, "facebookUrl"), text(cursor, "twitterUrl"),
                    text(cursor, "linkedInUrl"), text(cursor, "youtubeUrl"), text(cursor, "instagramUrl"), show,
                    text(cursor, "externalUuid"));
        }
        return new UserProfileDomainModel(profile, details);
    }
}
