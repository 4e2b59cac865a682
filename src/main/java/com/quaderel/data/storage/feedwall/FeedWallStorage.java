package com.quaderel.data.storage.feedwall;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.paging.LivePagedListBuilder;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.mapper.DataModelMapper;
import com.quaderel.data.rest.RestApiManager;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import app.db.mapper.FeedwallLiveQuery;
import app.db.mapper.FeedwallQueryCallable;
import app.repository.FeedWallRepository;
import app.ui.schedule.DeferredActionRunnable;

import com.quaderel.domain.feedwall.model.FeedWallCommentDomainModel;
import feedwall.FeedWallThreadDomainModel;
import feedwalldb.FeedWallDao;
import feedwallrequests.ChannelIdRequest;
import feedwallrequests.FeedWallThreadsRequest;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import model.CommentSummary;

import queries.FeedWallCommentsQuery;

import remote.LeadScanRemoteApi;

import userdao.UserDao;

/**
 * Keeps the feed wall of a component (channels, threads with their authors and newest comment,
 * comments) in the feedwall_* tables and runs the feed wall actions through restApi, which must be
 * a RestApiManager. Each REST method stores the answer before handing it on; the screens read the
 * stored rows back through the observe and paged-list methods.
 */
public final class FeedWallStorage implements FeedWallRepository, feedwallproviders.FeedWallLiveDataProvider {
    public final RoomDB database;
    public final UserDao userDao;
    public final FeedWallDao feedWallDao;
    public final LeadScanRemoteApi restApi;

    public FeedWallStorage(RoomDB database, UserDao userDao, FeedWallDao feedWallDao, LeadScanRemoteApi restApi) {
        this.database = database;
        this.userDao = userDao;
        this.feedWallDao = feedWallDao;
        this.restApi = restApi;
    }

    private RestApiManager api() {
        return (RestApiManager) this.restApi;
    }

    /** Stores threads with their authors and newest comments (DeferredActionRunnable kind 3), in one transaction. */
    public final void saveThreads(List<FeedWallThreadDomainModel> threads) {
        database.runInTransaction(() -> {
            for (FeedWallThreadDomainModel thread : threads) {
                new DeferredActionRunnable(3, thread, this).run();
            }
        });
    }

    /** Stores one comment with its author (DeferredActionRunnable kind 2). */
    public final void saveComment(CommentSummary comment) {
        database.runInTransaction(new DeferredActionRunnable(2, this, comment));
    }

    /** The component counts as loaded once one of its channels is stored. */
    @Override
    public Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM feedwall_channels WHERE componentId = ?", 1);
        query.bindLong(1, body.component.id);
        return RxRoom.createSingle(new FeedwallQueryCallable(feedWallDao, query, 2)).map(count -> ((Integer) count) > 0);
    }

    /** Loads the channels of a feed wall component; the channels stored before for it are replaced. */
    public final Single loadChannels(int eventId, int componentId) {
        return api().getFeedWallChannels(eventId, componentId).doOnSuccess(channels -> database.runInTransaction(() -> {
            SupportSQLiteStatement delete = database.compileStatement("DELETE FROM feedwall_channels WHERE componentId = ?");
            try {
                delete.bindLong(1, componentId);
                delete.executeUpdateDelete();
            } finally {
                closeStatement(delete);
            }
            feedWallDao.insertChannels(channels);
        })).map(channels -> DataModelMapper.INSTANCE.toChannelDomainModels(channels));
    }

    /** The stored channels of a component, default channel first; re-emits when feedwall_channels changes. */
    public final Observable observeChannels(int componentId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feedwall_channels WHERE componentId = ? ORDER BY isDefault DESC, id", 1);
        query.bindLong(1, componentId);
        return RxRoom.createObservable(feedWallDao.database, false, new String[]{"feedwall_channels"}, new FeedwallQueryCallable(feedWallDao, query, 0))
                .map(channels -> DataModelMapper.INSTANCE.toChannelDomainModels((List) channels));
    }

    /**
     * Loads the first page of a channel's threads; the threads stored before for the channel are
     * replaced. The feed wall's view model subscribes to it with no use case between, so it runs on
     * the io scheduler and answers on the main thread itself.
     */
    @Override
    public final Single getThreads(FeedWallThreadsRequest request) {
        return api().getFeedWallThreads(request.eventId, request.componentId, request.channelId, null).doOnSuccess(threads -> database.runInTransaction(() -> {
            SupportSQLiteStatement delete = database.compileStatement("DELETE FROM feedwall_threads WHERE channelId = ?");
            try {
                delete.bindLong(1, request.channelId);
                delete.executeUpdateDelete();
            } finally {
                closeStatement(delete);
            }
            saveThreads(threads);
        })).subscribeOn(io.reactivex.schedulers.Schedulers.io()).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread());
    }

    /** Loads the threads changed since the newest stored one of the channel, and stores them. */
    @Override
    public final Single updateThreads(FeedWallThreadsRequest request) {
        return Single.fromCallable(() -> latestThreadUpdate(request.channelId))
                .flatMap(timestamp -> api().getUpdatedFeedWallThreads(request.eventId, request.componentId, request.channelId, timestamp < 0 ? null : timestamp))
                .doOnSuccess(threads -> saveThreads((List<FeedWallThreadDomainModel>) threads));
    }

    /** updatedAt of the newest stored thread of the channel, or -1 when none is stored. */
    private long latestThreadUpdate(int channelId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT MAX(updatedAt) FROM feedwall_threads WHERE channelId = ?", 1);
        query.bindLong(1, channelId);
        feedWallDao.database.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(feedWallDao.database, query, false);
        try {
            return cursor.moveToFirst() && !cursor.isNull(0) ? cursor.getLong(0) : -1L;
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** True once threads of the channel are stored. */
    @Override
    public final Single isChannelDataLoaded(ChannelIdRequest request) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT COUNT(*) FROM feedwall_threads WHERE channelId = ?", 1);
        query.bindLong(1, request.channelId);
        return RxRoom.createSingle(new FeedwallQueryCallable(feedWallDao, query, 2)).map(count -> ((Integer) count) > 0);
    }

    /** Loads one thread and stores it. */
    public final Single getThread(int eventId, int componentId, int channelId, int threadId) {
        return api().getFeedWallThread(eventId, componentId, channelId, threadId)
                .doOnSuccess(thread -> saveThreads(java.util.Collections.singletonList(thread)));
    }

    /** One stored thread with its author (FeedwallQueryCallable kind 3); null when it isn't stored. */
    public final Single getLocalThread(int threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feedwall_threads LEFT JOIN users ON feedwall_threads.thread_user_id = users.id WHERE thread_id = ?", 1);
        query.bindLong(1, threadId);
        return RxRoom.createSingle(new FeedwallQueryCallable(feedWallDao, query, 3));
    }

    /** The stored threads of a channel with their authors and newest comments, sticky ones first, then newest. */
    public final LiveData getThreadsPagedList(int channelId) {
        StringBuilder commentUser = new StringBuilder();
        for (String column : new String[]{"id", "firstName", "lastName", "attachment_id", "attachment_fileUrl", "attachment_thumbnail200Url",
                "attachment_thumbnail750Url", "attachment_contentType", "attachment_height", "attachment_width", "attachment_size", "position",
                "company", "qrCode", "pelraVanFilterTags", "tags"}) {
            commentUser.append(", commentuser.").append(column).append(" AS commentuser_").append(column);
        }
        // The newest comment's author under the commentuser_ prefix that the row reader (CursorListMapper kind 0) takes.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT feedwall_threads.*, users.*, feedwall_comments.*" + commentUser
                + " FROM feedwall_threads LEFT JOIN users ON feedwall_threads.thread_user_id = users.id LEFT JOIN feedwall_comments ON feedwall_threads.lastCommentId = feedwall_comments.comment_id"
                + " LEFT JOIN users AS commentuser ON feedwall_comments.comment_user_id = commentuser.id WHERE channelId = ? ORDER BY isSticky DESC, createdAt DESC", 1);
        query.bindLong(1, channelId);
        // Each row (thread, author, newest comment, its author) as the thread list shows it.
        androidx.arch.core.util.Function<feedwall.CommentThreadEntry, FeedWallThreadDomainModel> toThread = row ->
                new FeedWallThreadDomainModel(row.thread, row.user, row.comment == null ? null : new CommentSummary(row.comment, row.commentUser));
        return new LivePagedListBuilder(new FeedwallLiveQuery(feedWallDao, query, 0).map(toThread), 20).build();
    }

    /** The stored comments of a thread with their authors, newest first, as the thread screen shows them. */
    public final LiveData getCommentsPagedList(int threadId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM feedwall_comments LEFT JOIN users ON feedwall_comments.comment_user_id = users.id WHERE threadId = ? ORDER BY createdAtTimeStamp DESC", 1);
        query.bindLong(1, threadId);
        androidx.arch.core.util.Function<CommentSummary, FeedWallCommentDomainModel> toComment = row -> new FeedWallCommentDomainModel(row.comment.commentId,
                DataModelMapper.INSTANCE.toUserDomainModel(row.user, null), row.comment.message == null ? "" : row.comment.message, row.comment.createdAtTimeStamp);
        return new LivePagedListBuilder(new FeedwallLiveQuery(feedWallDao, query, 1).map(toComment), 20).build();
    }

    /** Loads the comments of a thread; the comments stored before for it are replaced. */
    public final Single fetchComments(FeedWallCommentsQuery query) {
        return api().getFeedWallComments(query.eventId, query.componentId, query.channelId, query.threadId, null).doOnSuccess(comments -> database.runInTransaction(() -> {
            feedWallDao.deleteCommentsByThreadIds(java.util.Collections.singletonList(query.threadId));
            for (CommentSummary comment : comments) {
                new DeferredActionRunnable(2, this, comment).run();
            }
        }));
    }

    /** Loads the page of a thread's comments created before a time (milliseconds), and stores them beside those stored. */
    public final Single fetchCommentsBefore(FeedWallCommentsQuery query, long before) {
        return api().getFeedWallComments(query.eventId, query.componentId, query.channelId, query.threadId, before).doOnSuccess(comments -> database.runInTransaction(() -> {
            for (CommentSummary comment : (List<CommentSummary>) comments) {
                new DeferredActionRunnable(2, this, comment).run();
            }
        }));
    }

    /** Posts a comment and stores it. */
    public final Single postComment(int eventId, int componentId, int channelId, int threadId, String message) {
        return api().postFeedWallComment(eventId, componentId, channelId, threadId, message).doOnSuccess(this::saveComment);
    }

    /** Edits a comment and stores its new text (the stored row stays: comments are inserted or ignored). */
    public final Single editComment(int eventId, int componentId, int channelId, int threadId, int commentId, String message) {
        return api().editFeedWallComment(eventId, componentId, channelId, threadId, commentId, message).doOnSuccess(edited -> {
            feedWallDao.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = feedWallDao.updateCommentStatement.acquire();
            statement.bindString(1, message);
            statement.bindLong(2, commentId);
            statement.bindLong(3, threadId);
            executeUpdate(statement);
            feedWallDao.updateCommentStatement.release(statement);
        });
    }

    /** Posts a thread and stores it. */
    public final Single postThread(int eventId, int componentId, int channelId, Integer attachmentId, String message) {
        return api().postFeedWallThread(eventId, componentId, channelId, attachmentId, message)
                .doOnSuccess(thread -> saveThreads(java.util.Collections.singletonList(thread)));
    }

    /** Edits a thread (its text and picture) and stores it. */
    public final Single editThread(int eventId, int componentId, int channelId, int threadId, Integer attachmentId, String message) {
        return api().editFeedWallThread(eventId, componentId, channelId, threadId, attachmentId, message)
                .doOnSuccess(thread -> saveThreads(java.util.Collections.singletonList(thread)));
    }

    /** Uploads a picture (JPEG bytes) for a thread: the uploaded attachment. */
    public final Single uploadAttachment(byte[] picture) {
        return api().uploadAttachment(picture);
    }

    /** Sets the like state of a thread and stores the new state and counter. */
    public final Single updateThreadIsLikedStatus(boolean isLiked, int eventId, int componentId, int channelId, int threadId, int likesCounter) {
        return api().updateFeedWallThreadIsLikedStatus(isLiked, eventId, componentId, channelId, threadId).doOnSuccess(response -> {
            feedWallDao.database.assertNotSuspendingTransaction();
            SupportSQLiteStatement statement = feedWallDao.updateLikesStatement.acquire();
            statement.bindLong(1, isLiked ? 1 : 0);
            statement.bindLong(2, likesCounter);
            statement.bindLong(3, threadId);
            executeUpdate(statement);
            feedWallDao.updateLikesStatement.release(statement);
        });
    }

    /** Deletes a thread on the server, then the stored thread and its comments. */
    public final Single deleteThread(int eventId, int componentId, int channelId, int threadId) {
        return api().deleteFeedWallThread(eventId, componentId, channelId, threadId).doOnSuccess(deleted -> deleteLocalThread(threadId));
    }

    /** Deletes a comment on the server, then the stored comment. */
    public final Single deleteComment(int eventId, int componentId, int channelId, int threadId, int commentId) {
        return api().deleteFeedWallComment(eventId, componentId, channelId, threadId, commentId).doOnSuccess(deleted -> deleteLocalComment(commentId));
    }

    /** Deletes a stored thread and its comments (a realtime ThreadDeleted message, or after deleteThread). */
    public final void deleteLocalThread(int threadId) {
        feedWallDao.deleteCommentsByThreadIds(java.util.Collections.singletonList(threadId));
        feedWallDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = feedWallDao.deleteThreadStatement.acquire();
        statement.bindLong(1, threadId);
        executeUpdate(statement);
        feedWallDao.deleteThreadStatement.release(statement);
    }

    /** Deletes a stored comment. */
    public final void deleteLocalComment(int commentId) {
        feedWallDao.database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = feedWallDao.deleteCommentStatement.acquire();
        statement.bindLong(1, commentId);
        executeUpdate(statement);
        feedWallDao.deleteCommentStatement.release(statement);
    }

    /** Deletes a stored channel with its threads and their comments (a realtime ChannelDeleted message). */
    public final void deleteLocalChannel(int channelId) {
        database.runInTransaction(() -> {
            String[] statements = {
                    "DELETE FROM feedwall_comments WHERE threadId IN (SELECT thread_id FROM feedwall_threads WHERE channelId = ?)",
                    "DELETE FROM feedwall_threads WHERE channelId = ?",
                    "DELETE FROM feedwall_channels WHERE id = ?"};
            for (String sql : statements) {
                SupportSQLiteStatement statement = database.compileStatement(sql);
                try {
                    statement.bindLong(1, channelId);
                    statement.executeUpdateDelete();
                } finally {
                    closeStatement(statement);
                }
            }
        });
    }

    private static void closeStatement(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (java.io.IOException ignored) {
        }
    }

    private void executeUpdate(SupportSQLiteStatement statement) {
        feedWallDao.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            feedWallDao.database.setTransactionSuccessful();
        } finally {
            feedWallDao.database.endTransaction();
        }
    }
}
