/*
 * Turns feedwall channel, thread and comment objects into SQLite insert statements for Room's
 * EntityInsertionAdapter. The entityType value is fixed at construction and decides which of the
 * three kinds an instance writes. Room asks createQuery for the SQL and then calls bind once per
 * object to fill the placeholders. Both methods switch on the same entityType, so the column list
 * in one and the 1-based positions in the other must stay in step. Every statement is INSERT OR
 * IGNORE, so when a row with the same key already exists it is left untouched and the new object
 * is dropped without an error.
 */
package app.db.mapper;

import android.support.v4.media.a_2;

import androidx.room.EntityInsertionAdapter;

import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

import model.ChannelRecord;
import model.CommentRecord;
import model.FeedWallThreadData;
import ri.EventLogo;

/**
 * entityType is never checked: any value other than 0 or 1 selects comments, so an unexpected
 * value such as 7 produces a comment insert rather than a failure.
 */
public final class FeedwallInsertAdapter extends EntityInsertionAdapter {
    // 0: channels, 1: threads, other: comments
    public final int entityType;

    /**
     * The database goes to Room's base adapter, which prepares the statement from createQuery;
     * entityType is final, so an instance never changes the table it writes.
     */
    public FeedwallInsertAdapter(RoomDatabase queryDatabase, int entityType) {
        super(queryDatabase);
        this.entityType = entityType;
    }

    @Override // database.InsertionAdapterBase
    public final String createQuery() {
        int type = this.entityType;
        switch (type) {
            case 0:
                return "INSERT OR IGNORE INTO `feedwall_channels` (`id`,`name`,`isDefault`,`componentId`) VALUES (?,?,?,?)";
            case 1:
                // The thread insert has 21 placeholders; positions 14 to 21 are the image_
                // columns, which hold the thread's EventLogo flattened into the thread row.
                return "INSERT OR IGNORE INTO `feedwall_threads` (`thread_id`,`channelId`,`thread_user_id`,`lastCommentId`,`thread_message`,`isHighlighted`,`isSticky`,`likesCounter`,`isLiked`,`commentsCounter`,`createdAt`,`updatedAt`,`thread_uuid`,`image_id`,`image_fileUrl`,`image_thumbnail200Url`,`image_thumbnail750Url`,`image_contentType`,`image_height`,`image_width`,`image_size`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                return "INSERT OR IGNORE INTO `feedwall_comments` (`comment_id`,`comment_message`,`comment_uuid`,`threadId`,`comment_user_id`,`createdAtTimeStamp`,`updatedAtTimestamp`,`isFetchedFromRemote`) VALUES (?,?,?,?,?,?,?,?)";
        }
    }

    @Override // database.InsertionAdapterBase
    public final void bind(SupportSQLiteStatement deleteStatementBuilder, Object obj) {
        int type = this.entityType;
        switch (type) {
            case 0:
                ChannelRecord channelRecord = (ChannelRecord) obj;
                deleteStatementBuilder.bindLong(1, channelRecord.id);
                String name = channelRecord.name;
                if (name == null) {
                    deleteStatementBuilder.bindNull(2);
                } else {
                    deleteStatementBuilder.bindString(2, name);
                }
                // For example, isDefault true binds 1L and false binds 0L; the query callable
                // turns them back into booleans with getInt != 0.
                deleteStatementBuilder.bindLong(3, channelRecord.isDefault ? 1L : 0L);
                deleteStatementBuilder.bindLong(4, channelRecord.componentId);
                break;
            case 1:
                FeedWallThreadData feedWallThreadData = (FeedWallThreadData) obj;
                deleteStatementBuilder.bindLong(1, feedWallThreadData.threadId);
                deleteStatementBuilder.bindLong(2, feedWallThreadData.channelId);
                String threadUserId = feedWallThreadData.threadUserId;
                if (threadUserId == null) {
                    deleteStatementBuilder.bindNull(3);
                } else {
                    deleteStatementBuilder.bindString(3, threadUserId);
                }
                // lastCommentId is boxed, so a thread with no last comment stores NULL here
                // instead of 0.
                Integer lastCommentId = feedWallThreadData.lastCommentId;
                if (lastCommentId == null) {
                    deleteStatementBuilder.bindNull(4);
                } else {
                    deleteStatementBuilder.bindLong(4, lastCommentId.intValue());
                }
                String message = feedWallThreadData.message;
                if (message == null) {
                    deleteStatementBuilder.bindNull(5);
                } else {
                    deleteStatementBuilder.bindString(5, message);
                }
                deleteStatementBuilder.bindLong(6, feedWallThreadData.isHighlighted ? 1L : 0L);
                deleteStatementBuilder.bindLong(7, feedWallThreadData.isSticky ? 1L : 0L);
                deleteStatementBuilder.bindLong(8, feedWallThreadData.likesCounter);
                deleteStatementBuilder.bindLong(9, feedWallThreadData.isLiked ? 1L : 0L);
                deleteStatementBuilder.bindLong(10, feedWallThreadData.commentsCounter);
                deleteStatementBuilder.bindLong(11, feedWallThreadData.createdAt);
                deleteStatementBuilder.bindLong(12, feedWallThreadData.updatedAt);
                String uuid = feedWallThreadData.uuid;
                if (uuid == null) {
                    deleteStatementBuilder.bindNull(13);
                } else {
                    deleteStatementBuilder.bindString(13, uuid);
                }
                // When the thread has an image, its eight fields fill positions 14 to 21 in the
                // same order as the image_ columns in the insert.
                EventLogo eventLogo = feedWallThreadData.image;
                if (eventLogo != null) {
                    deleteStatementBuilder.bindLong(14, eventLogo.id);
                    String fileUrl = eventLogo.fileUrl;
                    if (fileUrl == null) {
                        deleteStatementBuilder.bindNull(15);
                    } else {
                        deleteStatementBuilder.bindString(15, fileUrl);
                    }
                    String thumbnail200Url = eventLogo.thumbnail200Url;
                    if (thumbnail200Url == null) {
                        deleteStatementBuilder.bindNull(16);
                    } else {
                        deleteStatementBuilder.bindString(16, thumbnail200Url);
                    }
                    String thumbnail750Url = eventLogo.thumbnail750Url;
                    if (thumbnail750Url == null) {
                        deleteStatementBuilder.bindNull(17);
                    } else {
                        deleteStatementBuilder.bindString(17, thumbnail750Url);
                    }
                    String contentType = eventLogo.contentType;
                    if (contentType == null) {
                        deleteStatementBuilder.bindNull(18);
                    } else {
                        deleteStatementBuilder.bindString(18, contentType);
                    }
                    deleteStatementBuilder.bindLong(19, eventLogo.height);
                    deleteStatementBuilder.bindLong(20, eventLogo.width);
                    // size is the only real-valued column and is bound with bindDouble, which
                    // matches getDouble on the read side.
                    deleteStatementBuilder.bindDouble(21, eventLogo.size);
                    break;
                } else {
                    // With no image, positions 14 to 21 are passed to a_2.A in two groups of four,
                    // and no EventLogo field is read through the null reference.
                    a_2.A(deleteStatementBuilder, 14, 15, 16, 17);
                    a_2.A(deleteStatementBuilder, 18, 19, 20, 21);
                    break;
                }
            default:
                // Any entityType other than 0 or 1 lands here, so obj must be a CommentRecord; its
                // eight values fill the eight comment columns in order.
                CommentRecord commentRecord = (CommentRecord) obj;
                deleteStatementBuilder.bindLong(1, commentRecord.commentId);
                String commentMessage = commentRecord.message;
                if (commentMessage == null) {
                    deleteStatementBuilder.bindNull(2);
                } else {
                    deleteStatementBuilder.bindString(2, commentMessage);
                }
                String commentUuid = commentRecord.uuid;
                if (commentUuid == null) {
                    deleteStatementBuilder.bindNull(3);
                } else {
                    deleteStatementBuilder.bindString(3, commentUuid);
                }
                deleteStatementBuilder.bindLong(4, commentRecord.threadId);
                String commentUserId = commentRecord.userId;
                if (commentUserId == null) {
                    deleteStatementBuilder.bindNull(5);
                } else {
                    deleteStatementBuilder.bindString(5, commentUserId);
                }
                deleteStatementBuilder.bindLong(6, commentRecord.createdAtTimeStamp);
                deleteStatementBuilder.bindLong(7, commentRecord.updatedAtTimestamp);
                deleteStatementBuilder.bindLong(8, commentRecord.isFetchedFromRemote ? 1L : 0L);
                break;
        }
    }
}
