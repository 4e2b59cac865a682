package com.quaderel.data.storage.inbox;

import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.inbox.InboxMessageState;

import app.inbox.model.InboxMessage;
import app.inbox2.ResendInboxMessageDomainBody;
import app.repository.InboxRepository;

import daos.InboxMessageConverters;

import dates.DateFormatter;
import daos.InboxThreadDao;

import inbox.InboxMessagesParams;
import inbox.InboxThreadDomainModel;
import inbox.InboxThreadsDomainModel;
import inbox.InboxThreadsParams;

import inboxdata.InboxLiveDataProvider;

import io.reactivex.Single;

import java.util.Collections;
import java.util.List;
import java.util.UUID;

import remote.LeadScanRemoteApi;

import userdao.UserDao;

/**
 * Keeps the inbox (threads, their participants and messages) in inbox_threads,
 * inbox_thread_user_join, inbox_messages and users, and runs the inbox actions through restApi, which
 * must be a RestApiManager. Each REST method stores the answer before handing it on; the inbox
 * screens page the stored rows through threadDao (ThreadSource) and messageDao (InboxSource).
 */
public final class InboxStorage implements InboxRepository, InboxLiveDataProvider {
    public final RoomDB database;
    public final UserDao userDao;
    public final InboxThreadDao threadDao;
    public final InboxMessageConverters messageDao;
    public final LeadScanRemoteApi restApi;

    public InboxStorage(RoomDB database, UserDao userDao, InboxThreadDao threadDao, InboxMessageConverters messageDao, LeadScanRemoteApi restApi) {
        this.database = database;
        this.userDao = userDao;
        this.threadDao = threadDao;
        this.messageDao = messageDao;
        this.restApi = restApi;
    }

    /** The threads DAO under the name the Kotlin callers read (inboxThreadDao). */
    public final InboxThreadDao getInboxThreadDao() {
        return this.threadDao;
    }

    private RestApiManager api() {
        return (RestApiManager) this.restApi;
    }

    /** Stores one page of threads: participants, threads with their participant links, last messages. */
    public final void saveThreads(InboxThreadsDomainModel page) {
        database.runInTransaction(() -> {
            userDao.insertAll(page.users);
            threadDao.insertThreads(page.threads, page.threadUsers);
            messageDao.insertAll(page.messages);
        });
    }

    /** Stores one thread with its participants and its message. */
    public final void saveThread(InboxThreadDomainModel thread) {
        database.runInTransaction(() -> {
            userDao.insertAll(thread.users);
            threadDao.insertThreads(Collections.singletonList(thread.thread), thread.threadUsers);
            messageDao.insertAll(Collections.singletonList(thread.messages));
        });
    }

    /** Loads a page of the active or the archived threads (params.archived) and stores it. */
    public final Single getInboxThreads(InboxThreadsParams params) {
        Single<InboxThreadsDomainModel> threads = params.archived
                ? api().getInboxArchivedThreads(params.page)
                : api().getInboxThreads(params.page);
        return threads.doOnSuccess(this::saveThreads);
    }

    /** Loads one thread and stores it. */
    public final Single getInboxThread(int threadId) {
        return api().getInboxThread(threadId).doOnSuccess(this::saveThread);
    }

    /** Loads the messages of a thread older than params.pageCursor (the newest ones without it) and stores them. */
    public final Single getMessages(InboxMessagesParams params) {
        return api().getInboxMessages(params.threadId, null, params.pageCursor)
                .doOnSuccess(messages -> messageDao.insertAll((List<InboxMessage>) messages));
    }

    /**
     * Sends a message from the signed-in user (senderId) to a thread. It is stored at once as
     * SENDING, under a local id (below zero, apart from the server's) and a temporary id that the
     * server echoes; the server's message then takes its place, or it stays as ERROR, to be sent
     * again (resendMessage).
     */
    public final Single sendMessage(int threadId, String message, String senderId) {
        long now = System.currentTimeMillis();
        String createdAt = DateFormatter.formatter.withZoneUTC().print(now);
        InboxMessage pending = new InboxMessage(-(int) (now % Integer.MAX_VALUE), message, UUID.randomUUID().toString(),
                createdAt, createdAt, threadId, senderId, InboxMessageState.SENDING);
        return Single.defer(() -> {
            messageDao.insertAll(Collections.singletonList(pending));
            return deliver(pending.messageId, threadId, message, pending.tempId);
        });
    }

    /** Sends a failed message again under its temporary id; it is SENDING until the server answers. */
    public final Single resendMessage(ResendInboxMessageDomainBody body) {
        return Single.defer(() -> {
            setMessageState(body.id, InboxMessageState.SENDING);
            return deliver(body.id, body.threadId, body.message, body.tempId);
        });
    }

    private Single deliver(int localId, int threadId, String message, String tempId) {
        Single<InboxMessage> sent = api().sendInboxMessage(threadId, message, tempId);
        return sent.doOnSuccess(answer -> database.runInTransaction(() -> {
            SupportSQLiteStatement statement = database.compileStatement("DELETE FROM inbox_messages WHERE message_id = ?");
            statement.bindLong(1, localId);
            statement.executeUpdateDelete();
            close(statement);
            messageDao.insertAll(Collections.singletonList(answer));
        })).doOnError(error -> setMessageState(localId, InboxMessageState.ERROR));
    }

    private void setMessageState(int messageId, InboxMessageState state) {
        SupportSQLiteStatement statement = database.compileStatement("UPDATE inbox_messages SET state = ? WHERE message_id = ?");
        statement.bindLong(1, state.getCode());
        statement.bindLong(2, messageId);
        executeUpdate(statement);
    }

    /** Starts a thread with the recipients and stores it. */
    public final Single createThread(String message, List<String> recipientsIds) {
        return api().createInboxThread(message, recipientsIds).doOnSuccess(this::saveThread);
    }

    /**
     * Marks a thread as read now on the server, then locally (thread_local_read_at), so the unread
     * badge (MainActivity's count on inbox_threads) drops it.
     */
    public final Single markThreadAsRead(int threadId) {
        long now = System.currentTimeMillis();
        return api().markInboxThreadAsRead(threadId, now).doOnSuccess(done -> {
            SupportSQLiteStatement statement = database.compileStatement("UPDATE inbox_threads SET thread_local_read_at = ? WHERE thread_id = ?");
            statement.bindLong(1, now);
            statement.bindLong(2, threadId);
            executeUpdate(statement);
        });
    }

    /** Archives a thread on the server, then locally. */
    public final Single archiveThread(int threadId) {
        return api().archiveInboxThread(threadId).doOnSuccess(done -> setArchived(threadId, true));
    }

    /** Takes a thread out of the archive on the server, then locally. */
    public final Single unarchiveThread(int threadId) {
        return api().unarchiveInboxThread(threadId).doOnSuccess(done -> setArchived(threadId, false));
    }

    private void setArchived(int threadId, boolean archived) {
        SupportSQLiteStatement statement = database.compileStatement("UPDATE inbox_threads SET thread_is_archived = ? WHERE thread_id = ?");
        statement.bindLong(1, archived ? 1 : 0);
        statement.bindLong(2, threadId);
        executeUpdate(statement);
    }

    private void executeUpdate(SupportSQLiteStatement statement) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            close(statement);
            database.endTransaction();
        }
    }

    private static void close(SupportSQLiteStatement statement) {
        try {
            statement.close();
        } catch (Exception ignored) {
        }
    }
}
