/*
 * Runs prepared Room queries for the feedwall and maps the cursor rows into model objects, with
 * one instance per query and queryType choosing the mapping. call dispatches by type: types 0 and
 * 1 go to loadChannels and return a list of ChannelRecord, and type 2 returns a single Integer.
 * Type 3 returns the first thread joined with its author, and any other type returns the first
 * comment joined with its author. Types 3 and above read inside a database transaction that is
 * marked successful only after mapping finishes. Empty results differ by type: channel lists come
 * back empty, type 3 returns null, and type 2 and the comment query throw EmptyResultSetException.
 */
package app.db.mapper;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;

import model.FeedwallThreadItem;

import model.ChannelRecord;
import model.CommentRecord;
import model.CommentSummary;
import model.FeedWallThreadData;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import converters.Converters;
import ri.EventLogo;
import users.UserProfile;
import s2.CursorColumnUtil;
import persistence.QueryDatabase;
import persistence.QueryTables;

/**
 * Each instance is bound to one query and one queryType, both fixed at construction.
 */
public final class FeedwallQueryCallable implements Callable {
    // 0 and 1: channel list, 2: single integer, 3: thread with its author, other: comment with its author
    public final int queryType;

    /**
     * Supplies the database that every query runs on, and for type 3 also the converters instance.
     */
    public final feedwalldb.FeedWallDao dao;

    /**
     * The prepared statement with its arguments already bound; this object reads it and keeps
     * holding it until finalize releases it.
     */
    public final RoomSQLiteQuery query;

    public FeedwallQueryCallable(feedwalldb.FeedWallDao tormeTorRemoteApi, RoomSQLiteQuery queryTables, int queryType) {
        this.queryType = queryType;
        this.dao = tormeTorRemoteApi;
        this.query = queryTables;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        UserProfile feedwallUser;
        int type = this.queryType;
        RoomSQLiteQuery queryTables = this.query;
        feedwalldb.FeedWallDao tormeTorRemoteApi = this.dao;
        switch (type) {
            case 0:
                return loadChannels();
            case 1:
                return loadChannels();
            // Reads column 0 of the first row only, and treats a NULL value the same as no rows.
            // For example, a query whose first value is 5 yields Integer 5, but an empty result or
            // a NULL first value throws EmptyResultSetException with the SQL text in the message.
            case 2:
                Cursor cursor = DBUtil.query(tormeTorRemoteApi.database, queryTables, false);
                try {
                    Integer result = (cursor.moveToFirst() && !cursor.isNull(0)) ? Integer.valueOf(cursor.getInt(0)) : null;
                    if (result != null) {
                        return result;
                    }
                    throw new EmptyResultSetException("Query returned empty result set: " + queryTables.getSql());
                } finally {
                    cursor.close();
                }
            // Wraps the read in a transaction; the outer finally always ends it, and it is marked
            // successful only once a result has been built.
            case 3:
                Converters converters = tormeTorRemoteApi.converters;
                QueryDatabase queryDatabase = tormeTorRemoteApi.database;
                queryDatabase.beginTransaction();
                try {
                    Cursor threadCursor = DBUtil.query(queryDatabase, queryTables, false);
                    try {
                        // The indices are looked up by column name rather than position, so the
                        // mapping depends on the SELECT producing exactly these names, with image_
                        // for the thread's image and attachment_ for the author's image.
                        int threadIdIndex = CursorColumnUtil.columnIndex(threadCursor, "thread_id");
                        int channelIdIndex = CursorColumnUtil.columnIndex(threadCursor, "channelId");
                        int threadUserIdIndex = CursorColumnUtil.columnIndex(threadCursor, "thread_user_id");
                        int lastCommentIdIndex = CursorColumnUtil.columnIndex(threadCursor, "lastCommentId");
                        int threadMessageIndex = CursorColumnUtil.columnIndex(threadCursor, "thread_message");
                        int isHighlightedIndex = CursorColumnUtil.columnIndex(threadCursor, "isHighlighted");
                        int isStickyIndex = CursorColumnUtil.columnIndex(threadCursor, "isSticky");
                        int likesCounterIndex = CursorColumnUtil.columnIndex(threadCursor, "likesCounter");
                        int isLikedIndex = CursorColumnUtil.columnIndex(threadCursor, "isLiked");
                        int commentsCounterIndex = CursorColumnUtil.columnIndex(threadCursor, "commentsCounter");
                        int createdAtIndex = CursorColumnUtil.columnIndex(threadCursor, "createdAt");
                        int updatedAtIndex = CursorColumnUtil.columnIndex(threadCursor, "updatedAt");
                        int threadUuidIndex = CursorColumnUtil.columnIndex(threadCursor, "thread_uuid");
                        int imageIdIndex = CursorColumnUtil.columnIndex(threadCursor, "image_id");
                        int imageFileUrlIndex = CursorColumnUtil.columnIndex(threadCursor, "image_fileUrl");
                        int imageThumbnail200UrlIndex = CursorColumnUtil.columnIndex(threadCursor, "image_thumbnail200Url");
                        int imageThumbnail750UrlIndex = CursorColumnUtil.columnIndex(threadCursor, "image_thumbnail750Url");
                        int imageContentTypeIndex = CursorColumnUtil.columnIndex(threadCursor, "image_contentType");
                        int imageHeightIndex = CursorColumnUtil.columnIndex(threadCursor, "image_height");
                        int imageWidthIndex = CursorColumnUtil.columnIndex(threadCursor, "image_width");
                        int imageSizeIndex = CursorColumnUtil.columnIndex(threadCursor, "image_size");
                        // From here on the columns describe the author: id through
                        // pelraVanFilterTags form the profile, and the attachment_ columns form
                        // its image.
                        int userIdIndex = CursorColumnUtil.columnIndex(threadCursor, "id");
                        int firstNameIndex = CursorColumnUtil.columnIndex(threadCursor, "firstName");
                        int lastNameIndex = CursorColumnUtil.columnIndex(threadCursor, "lastName");
                        int qrCodeIndex = CursorColumnUtil.columnIndex(threadCursor, "qrCode");
                        int positionIndex = CursorColumnUtil.columnIndex(threadCursor, "position");
                        int companyIndex = CursorColumnUtil.columnIndex(threadCursor, "company");
                        int tagsIndex = CursorColumnUtil.columnIndex(threadCursor, "tags");
                        int filterTagsIndex = CursorColumnUtil.columnIndex(threadCursor, "pelraVanFilterTags");
                        int attachmentIdIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_id");
                        int attachmentFileUrlIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_fileUrl");
                        int attachmentThumbnail200UrlIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_thumbnail200Url");
                        int attachmentThumbnail750UrlIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_thumbnail750Url");
                        int attachmentContentTypeIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_contentType");
                        int attachmentHeightIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_height");
                        int attachmentWidthIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_width");
                        int attachmentSizeIndex = CursorColumnUtil.columnIndex(threadCursor, "attachment_size");
                        // Stays null when the cursor has no rows, so type 3 returns null instead
                        // of throwing.
                        FeedwallThreadItem feedwallThreadItem = null;
                        if (threadCursor.moveToFirst()) {
                            // Only the first row is used. The thread data is null only when all 21
                            // thread columns are NULL; if any one of them is set, every field is
                            // read. lastCommentId keeps NULL as null, integer flags become
                            // booleans through != 0, and the nested image is null only when all
                            // eight image_ columns are NULL.
                            FeedWallThreadData feedWallThreadData = (threadCursor.isNull(threadIdIndex) && threadCursor.isNull(channelIdIndex) && threadCursor.isNull(threadUserIdIndex) && threadCursor.isNull(lastCommentIdIndex) && threadCursor.isNull(threadMessageIndex) && threadCursor.isNull(isHighlightedIndex) && threadCursor.isNull(isStickyIndex) && threadCursor.isNull(likesCounterIndex) && threadCursor.isNull(isLikedIndex) && threadCursor.isNull(commentsCounterIndex) && threadCursor.isNull(createdAtIndex) && threadCursor.isNull(updatedAtIndex) && threadCursor.isNull(threadUuidIndex) && threadCursor.isNull(imageIdIndex) && threadCursor.isNull(imageFileUrlIndex) && threadCursor.isNull(imageThumbnail200UrlIndex) && threadCursor.isNull(imageThumbnail750UrlIndex) && threadCursor.isNull(imageContentTypeIndex) && threadCursor.isNull(imageHeightIndex) && threadCursor.isNull(imageWidthIndex) && threadCursor.isNull(imageSizeIndex)) ? null : new FeedWallThreadData(threadCursor.getInt(threadIdIndex), threadCursor.getInt(channelIdIndex), threadCursor.getString(threadUserIdIndex), threadCursor.isNull(lastCommentIdIndex) ? null : Integer.valueOf(threadCursor.getInt(lastCommentIdIndex)), threadCursor.getString(threadMessageIndex), threadCursor.getInt(isHighlightedIndex) != 0, threadCursor.getInt(isStickyIndex) != 0, threadCursor.getInt(likesCounterIndex), threadCursor.getInt(isLikedIndex) != 0, threadCursor.getInt(commentsCounterIndex), threadCursor.getLong(createdAtIndex), threadCursor.getLong(updatedAtIndex), threadCursor.getString(threadUuidIndex), threadCursor.isNull(imageIdIndex) && threadCursor.isNull(imageFileUrlIndex) && threadCursor.isNull(imageThumbnail200UrlIndex) && threadCursor.isNull(imageThumbnail750UrlIndex) && threadCursor.isNull(imageContentTypeIndex) && threadCursor.isNull(imageHeightIndex) && threadCursor.isNull(imageWidthIndex) && threadCursor.isNull(imageSizeIndex) ? null : new EventLogo(threadCursor.getInt(imageIdIndex), threadCursor.getString(imageFileUrlIndex), threadCursor.getString(imageThumbnail200UrlIndex), threadCursor.getString(imageThumbnail750UrlIndex), threadCursor.getString(imageContentTypeIndex), threadCursor.getInt(imageHeightIndex), threadCursor.getInt(imageWidthIndex), threadCursor.getDouble(imageSizeIndex)));
                            // An author profile is built when at least one of its 16 columns is
                            // non-NULL; this OR form is the negation of the all-NULL test used for
                            // the thread.
                            if (!threadCursor.isNull(userIdIndex) || !threadCursor.isNull(firstNameIndex) || !threadCursor.isNull(lastNameIndex) || !threadCursor.isNull(qrCodeIndex) || !threadCursor.isNull(positionIndex) || !threadCursor.isNull(companyIndex) || !threadCursor.isNull(tagsIndex) || !threadCursor.isNull(filterTagsIndex) || !threadCursor.isNull(attachmentIdIndex) || !threadCursor.isNull(attachmentFileUrlIndex) || !threadCursor.isNull(attachmentThumbnail200UrlIndex) || !threadCursor.isNull(attachmentThumbnail750UrlIndex) || !threadCursor.isNull(attachmentContentTypeIndex) || !threadCursor.isNull(attachmentHeightIndex) || !threadCursor.isNull(attachmentWidthIndex) || !threadCursor.isNull(attachmentSizeIndex)) {
                                String userId = threadCursor.getString(userIdIndex);
                                String firstName = threadCursor.getString(firstNameIndex);
                                String lastName = threadCursor.getString(lastNameIndex);
                                String qrCode = threadCursor.getString(qrCodeIndex);
                                String position = threadCursor.getString(positionIndex);
                                String company = threadCursor.getString(companyIndex);
                                String tagsValue = threadCursor.getString(tagsIndex);
                                // getClass on the dao's converters throws NullPointerException if
                                // that field is null; the conversions themselves are static calls
                                // on Converters.
                                converters.getClass();
                                // The tags and pelraVanFilterTags values are stored as strings and
                                // turned into lists by Converters.
                                List tags = Converters.toTagList(tagsValue);
                                List filterTags = Converters.toFilterTagList(threadCursor.getString(filterTagsIndex));
                                // The author's image follows the same rule as the thread image: it
                                // is null only when all eight attachment_ columns are NULL.
                                EventLogo feedwallImage = (threadCursor.isNull(attachmentIdIndex) && threadCursor.isNull(attachmentFileUrlIndex) && threadCursor.isNull(attachmentThumbnail200UrlIndex) && threadCursor.isNull(attachmentThumbnail750UrlIndex) && threadCursor.isNull(attachmentContentTypeIndex) && threadCursor.isNull(attachmentHeightIndex) && threadCursor.isNull(attachmentWidthIndex) && threadCursor.isNull(attachmentSizeIndex)) ? null : new EventLogo(threadCursor.getInt(attachmentIdIndex), threadCursor.getString(attachmentFileUrlIndex), threadCursor.getString(attachmentThumbnail200UrlIndex), threadCursor.getString(attachmentThumbnail750UrlIndex), threadCursor.getString(attachmentContentTypeIndex), threadCursor.getInt(attachmentHeightIndex), threadCursor.getInt(attachmentWidthIndex), threadCursor.getDouble(attachmentSizeIndex));
                                feedwallUser = new UserProfile(userId, firstName, lastName, qrCode, position, company, tags, filterTags, feedwallImage);
                                feedwallThreadItem = new FeedwallThreadItem(feedWallThreadData, feedwallUser);
                            } else {
                                feedwallUser = null;
                                FeedwallThreadItem feedwallThreadItem2 = new FeedwallThreadItem(feedWallThreadData, feedwallUser);
                                feedwallThreadItem = feedwallThreadItem2;
                            }
                        }
                        // Marked successful just before returning. If any mapping step throws,
                        // this is skipped and endTransaction in the outer finally ends the
                        // transaction without committing. The inner finally runs first, so the
                        // cursor is closed before the transaction ends.
                        queryDatabase.setTransactionSuccessful();
                        return feedwallThreadItem;
                    } finally {
                        threadCursor.close();
                    }
                } finally {
                    queryDatabase.endTransaction();
                }
            // Any other queryType reads one comment and its author, using the same transaction and
            // cursor shape as type 3.
            default:
                tormeTorRemoteApi.database.beginTransaction();
                try {
                    Cursor commentCursor = DBUtil.query(tormeTorRemoteApi.database, queryTables, false);
                    try {
                        int commentIdIndex = CursorColumnUtil.columnIndex(commentCursor, "comment_id");
                        int commentMessageIndex = CursorColumnUtil.columnIndex(commentCursor, "comment_message");
                        int commentUuidIndex = CursorColumnUtil.columnIndex(commentCursor, "comment_uuid");
                        int threadIdIndex = CursorColumnUtil.columnIndex(commentCursor, "threadId");
                        int commentUserIdIndex = CursorColumnUtil.columnIndex(commentCursor, "comment_user_id");
                        int createdAtIndex = CursorColumnUtil.columnIndex(commentCursor, "createdAtTimeStamp");
                        int updatedAtIndex = CursorColumnUtil.columnIndex(commentCursor, "updatedAtTimestamp");
                        int isFetchedFromRemoteIndex = CursorColumnUtil.columnIndex(commentCursor, "isFetchedFromRemote");
                        int userIdIndex = CursorColumnUtil.columnIndex(commentCursor, "id");
                        int firstNameIndex = CursorColumnUtil.columnIndex(commentCursor, "firstName");
                        int lastNameIndex = CursorColumnUtil.columnIndex(commentCursor, "lastName");
                        int qrCodeIndex = CursorColumnUtil.columnIndex(commentCursor, "qrCode");
                        int positionIndex = CursorColumnUtil.columnIndex(commentCursor, "position");
                        int companyIndex = CursorColumnUtil.columnIndex(commentCursor, "company");
                        int tagsIndex = CursorColumnUtil.columnIndex(commentCursor, "tags");
                        int filterTagsIndex = CursorColumnUtil.columnIndex(commentCursor, "pelraVanFilterTags");
                        int attachmentIdIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_id");
                        int attachmentFileUrlIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_fileUrl");
                        int attachmentThumbnail200UrlIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_thumbnail200Url");
                        int attachmentThumbnail750UrlIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_thumbnail750Url");
                        int attachmentContentTypeIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_contentType");
                        int attachmentHeightIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_height");
                        int attachmentWidthIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_width");
                        int attachmentSizeIndex = CursorColumnUtil.columnIndex(commentCursor, "attachment_size");
                        // A CommentSummary is created whenever a first row exists, even if both of
                        // its parts end up null. The comment is null only when all eight comment
                        // columns are NULL, and the author only when all 16 author columns are
                        // NULL. The author's image is null only when its eight attachment_ columns
                        // are NULL. Unlike type 3, the converters field is never touched here.
                        CommentSummary commentSummary = commentCursor.moveToFirst() ? new CommentSummary((commentCursor.isNull(commentIdIndex) && commentCursor.isNull(commentMessageIndex) && commentCursor.isNull(commentUuidIndex) && commentCursor.isNull(threadIdIndex) && commentCursor.isNull(commentUserIdIndex) && commentCursor.isNull(createdAtIndex) && commentCursor.isNull(updatedAtIndex) && commentCursor.isNull(isFetchedFromRemoteIndex)) ? null : new CommentRecord(commentCursor.getInt(commentIdIndex), commentCursor.getString(commentMessageIndex), commentCursor.getString(commentUuidIndex), commentCursor.getInt(threadIdIndex), commentCursor.getString(commentUserIdIndex), commentCursor.getLong(createdAtIndex), commentCursor.getLong(updatedAtIndex), commentCursor.getInt(isFetchedFromRemoteIndex) != 0), (commentCursor.isNull(userIdIndex) && commentCursor.isNull(firstNameIndex) && commentCursor.isNull(lastNameIndex) && commentCursor.isNull(qrCodeIndex) && commentCursor.isNull(positionIndex) && commentCursor.isNull(companyIndex) && commentCursor.isNull(tagsIndex) && commentCursor.isNull(filterTagsIndex) && commentCursor.isNull(attachmentIdIndex) && commentCursor.isNull(attachmentFileUrlIndex) && commentCursor.isNull(attachmentThumbnail200UrlIndex) && commentCursor.isNull(attachmentThumbnail750UrlIndex) && commentCursor.isNull(attachmentContentTypeIndex) && commentCursor.isNull(attachmentHeightIndex) && commentCursor.isNull(attachmentWidthIndex) && commentCursor.isNull(attachmentSizeIndex)) ? null : new UserProfile(commentCursor.getString(userIdIndex), commentCursor.getString(firstNameIndex), commentCursor.getString(lastNameIndex), commentCursor.getString(qrCodeIndex), commentCursor.getString(positionIndex), commentCursor.getString(companyIndex), Converters.toTagList(commentCursor.getString(tagsIndex)), Converters.toFilterTagList(commentCursor.getString(filterTagsIndex)), (commentCursor.isNull(attachmentIdIndex) && commentCursor.isNull(attachmentFileUrlIndex) && commentCursor.isNull(attachmentThumbnail200UrlIndex) && commentCursor.isNull(attachmentThumbnail750UrlIndex) && commentCursor.isNull(attachmentContentTypeIndex) && commentCursor.isNull(attachmentHeightIndex) && commentCursor.isNull(attachmentWidthIndex) && commentCursor.isNull(attachmentSizeIndex)) ? null : new EventLogo(commentCursor.getInt(attachmentIdIndex), commentCursor.getString(attachmentFileUrlIndex), commentCursor.getString(attachmentThumbnail200UrlIndex), commentCursor.getString(attachmentThumbnail750UrlIndex), commentCursor.getString(attachmentContentTypeIndex), commentCursor.getInt(attachmentHeightIndex), commentCursor.getInt(attachmentWidthIndex), commentCursor.getDouble(attachmentSizeIndex)))) : null;
                        // commentSummary is null only when the cursor has no rows. That case
                        // throws EmptyResultSetException naming the SQL, and since the successful
                        // flag was never set, the transaction ends without committing.
                        if (commentSummary != null) {
                            tormeTorRemoteApi.database.setTransactionSuccessful();
                            return commentSummary;
                        }
                        throw new EmptyResultSetException("Query returned empty result set: " + queryTables.getSql());
                    } finally {
                        commentCursor.close();
                    }
                } finally {
                    tormeTorRemoteApi.database.endTransaction();
                }
        }
    }

    @Override
    public final void finalize() {
        switch (this.queryType) {
            case 0:
                this.query.release();
                break;
            case 1:
                this.query.release();
                break;
            case 2:
                this.query.release();
                break;
            case 3:
                this.query.release();
                break;
            default:
                this.query.release();
                break;
        }
    }

    /**
     * Types 0 and 1 run identical code. The query runs without a transaction, each row becomes one
     * ChannelRecord in cursor order, and an empty cursor yields an empty list rather than an
     * exception.
     */
    public final ArrayList loadChannels() {
        int type = this.queryType;
        feedwalldb.FeedWallDao tormeTorRemoteApi = this.dao;
        RoomSQLiteQuery queryTables = this.query;
        switch (type) {
            case 0:
                Cursor cursor = DBUtil.query(tormeTorRemoteApi.database, queryTables, false);
                try {
                    int idIndex = CursorColumnUtil.columnIndex(cursor, "id");
                    int nameIndex = CursorColumnUtil.columnIndex(cursor, "name");
                    int isDefaultIndex = CursorColumnUtil.columnIndex(cursor, "isDefault");
                    int componentIdIndex = CursorColumnUtil.columnIndex(cursor, "componentId");
                    // Sized to the row count, so the list does not grow while it fills.
                    ArrayList channels = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // ChannelRecord takes componentId before name, unlike the column order id,
                        // name, isDefault, componentId; isDefault comes back from its integer
                        // column through != 0.
                        channels.add(new ChannelRecord(cursor.getInt(idIndex), cursor.getInt(componentIdIndex), cursor.getString(nameIndex), cursor.getInt(isDefaultIndex) != 0));
                    }
                    return channels;
                } finally {
                    cursor.close();
                }
            default:
                Cursor channelCursor = DBUtil.query(tormeTorRemoteApi.database, queryTables, false);
                try {
                    int idIndex = CursorColumnUtil.columnIndex(channelCursor, "id");
                    int nameIndex = CursorColumnUtil.columnIndex(channelCursor, "name");
                    int isDefaultIndex = CursorColumnUtil.columnIndex(channelCursor, "isDefault");
                    int componentIdIndex = CursorColumnUtil.columnIndex(channelCursor, "componentId");
                    ArrayList channels = new ArrayList(channelCursor.getCount());
                    while (channelCursor.moveToNext()) {
                        // Same mapping as the type 0 branch, including componentId before name in
                        // the argument order.
                        channels.add(new ChannelRecord(channelCursor.getInt(idIndex), channelCursor.getInt(componentIdIndex), channelCursor.getString(nameIndex), channelCursor.getInt(isDefaultIndex) != 0));
                    }
                    return channels;
                } finally {
                    channelCursor.close();
                }
        }
    }
}
