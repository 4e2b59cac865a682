/*
 * Holds a kind code and two untyped objects, and when run performs the one action that the code
 * selects. The actions are scrolling an hours list to its first sync indicator, or rewriting
 * stored events, feed-wall comments and threads, friends, friend invitations or quiz responses.
 * Each branch casts target and payload to the types it expects, and what each slot holds differs
 * by kind. A caller must therefore pair the kind with matching objects, or the cast throws
 * ClassCastException. The fields are final, so one instance repeats the same action on every run.
 */
package app.ui.schedule;

import android.database.Cursor;

import androidx.recyclerview.widget.RecyclerView;

import wr.Intrinsics;

import collections.CollectionSizeUtils;

import com.quaderel.app.ui.widget.hourspicker.HoursPickerLayout;
import com.quaderel.data.storage.events.EventsStorage;
import com.quaderel.data.storage.feedwall.FeedWallStorage;
import com.quaderel.data.storage.friends.FriendsStorage;
import com.quaderel.data.storage.quiz.QuizStorage;
import com.wdullaer.materialdatetimepicker.time.RadialPickerLayout;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;
import com.wdullaer.materialdatetimepicker.time.Timepoint;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import diff.ListDiffHelper;

import dbmodel.EventDB;

import dao.EventsDao;

import feedwalldb.FeedWallDao;

import model.CommentSummary;
import model.FeedWallThreadData;
import feedwall.FeedWallThreadDomainModel;

import usersdao.FriendInvitationConverters;

import app.friends.model.FriendDb;
import app.friends.model.FriendInvitationDb;
import app.friends.model.FriendInvitationsInsertModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import quiz.QuizResponseDomainModel;
import quiz.SaveQuizResponseDomainBody;

import app.quiz.dao.QuizResponseDao;

import app.quiz.model.QuizResponseRecord;

import g.l_2;

import androidx.sqlite.db.SupportSQLiteStatement;

import userdao.UserDao;

import users.UserProfile;
import persistence.QueryDatabase;
import persistence.QueryTables;

// Runs one of several deferred actions, selected by kind.
public final class DeferredActionRunnable implements Runnable {
    /**
     * Values 0 through 6 select a branch in run, and this number alone decides how target and
     * payload are cast.
     */
    public final int kind;
    /**
     * A list for kinds 0, 1 and 4, the storage object for kinds 2, 5 and 6, and the thread model
     * for kind 3.
     */
    public final Object target;
    /**
     * The picker layout for kind 0, the storage for kinds 1, 3 and 4, and the data to save for
     * kinds 2, 5 and 6.
     */
    public final Object payload;

    public DeferredActionRunnable(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        List list = null;
        Object payload = this.payload;
        Object target = this.target;
        switch (kind) {
            case 0:
                List list2 = (List) target;
                HoursPickerLayout this$0 = (HoursPickerLayout) payload;
                int i = HoursPickerLayout.STABILITY;
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                // A null or empty list leaves list null, so the branch returns without scrolling.
                if (!(list2 == null || list2.isEmpty())) {
                    list = list2;
                }
                if (list != null) {
                    RecyclerView view = (RecyclerView) this$0.getHoursList();
                    // Position of the first sync indicator, or -1 if there is none.
                    int holderIndex = 0;
                    Iterator holderIterator = list.iterator();
                    while (true) {
                        if (!holderIterator.hasNext()) {
                            holderIndex = -1;
                            break;
                        }
                        // Each element is cast to IndicatorHolder before the type test, so an
                        // element of another type throws; for example, [progress, progress, sync]
                        // stops with holderIndex 2.
                        if ((IndicatorHolder) holderIterator.next() instanceof SyncIndicatorHolder) {
                            break;
                        }
                        holderIndex++;
                    }
                    // When the list has no sync indicator, this passes -1 to scrollToPosition.
                    view.scrollToPosition(holderIndex);
                    return;
                }
                return;
            // Makes the events table follow the given list: the stored ids and the incoming ids go
            // to ListDiffHelper.difference, the ids it returns are deleted, and then every
            // incoming event is inserted.
            case 1:
                EventsStorage this$02 = (EventsStorage) payload;
                List events = (List) target;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(events, "$events");
                EventsDao eventDao = this$02.eventDao;
                eventDao.getClass();
                QueryTables eventIdsQuery = QueryTables.acquire(0, "SELECT event_id FROM events");
                RoomDatabase eventsDatabase = eventDao.database;
                // Room's check that this blocking read is not running inside a suspending
                // transaction.
                eventsDatabase.assertNotSuspendingTransaction();
                Cursor eventsCursor = DBUtil.query(eventsDatabase, eventIdsQuery, false);
                ArrayList arrayList;
                try {
                    arrayList = new ArrayList(eventsCursor.getCount());
                    while (eventsCursor.moveToNext()) {
                        // A NULL event_id is kept as a null entry rather than read by getInt as 0.
                        arrayList.add(eventsCursor.isNull(0) ? null : Integer.valueOf(eventsCursor.getInt(0)));
                    }
                } finally {
                    // The cursor is closed and the acquired query released even if reading throws.
                    eventsCursor.close();
                    eventIdsQuery.release();
                }
                ArrayList arrayList2 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(events, 10));
                Iterator eventIterator = events.iterator();
                while (eventIterator.hasNext()) {
                    arrayList2.add(Integer.valueOf(((EventDB) eventIterator.next()).id));
                }
                // The deletes run before insertAll, so the ids read above reflect the table as it
                // was before this batch is written.
                eventDao.deleteByIds(ListDiffHelper.difference(arrayList, arrayList2));
                eventDao.insertAll(events);
                return;
            // Writes the comment's user before the comment itself; here target is the storage and
            // payload is the comment.
            case 2:
                FeedWallStorage this$03 = (FeedWallStorage) target;
                CommentSummary commentWithUser = (CommentSummary) payload;
                Intrinsics.checkNotNullParameter(this$03, "this$0");
                Intrinsics.checkNotNullParameter(commentWithUser, "$commentWithUser");
                this$03.userDao.insert(commentWithUser.user);
                this$03.feedWallDao.insertComment(commentWithUser.comment);
                return;
            case 3:
                // Saves a thread together with its author and its optional comment; target is the
                // thread model and payload is the storage.
                FeedWallThreadDomainModel threadWithUserAndComment = (FeedWallThreadDomainModel) target;
                FeedWallStorage this$04 = (FeedWallStorage) payload;
                Intrinsics.checkNotNullParameter(threadWithUserAndComment, "$threadWithUserAndComment");
                Intrinsics.checkNotNullParameter(this$04, "this$0");
                UserProfile userProfile = threadWithUserAndComment.user;
                CommentSummary commentSummary = threadWithUserAndComment.comment;
                FeedWallThreadData feedWallThreadData = threadWithUserAndComment.thread;
                UserDao userDao = this$04.userDao;
                FeedWallDao feedWallDao = this$04.feedWallDao;
                // With a comment, both users go in one insertAll, the thread is written in its own
                // transaction, and the comment is stored last.
                if (commentSummary != null) {
                    userDao.insertAll(kotlin.collections.CollectionsKt.listOf(new UserProfile[]{userProfile, commentSummary.user}));
                    QueryDatabase queryDatabase = feedWallDao.database;
                    // endTransaction in the finally block rolls back unless
                    // setTransactionSuccessful was reached, so a throwing insertThread leaves no
                    // partial thread write.
                    queryDatabase.beginTransaction();
                    try {
                        FeedWallDao.insertThread(feedWallDao, feedWallThreadData);
                        queryDatabase.setTransactionSuccessful();
                    } finally {
                        queryDatabase.endTransaction();
                    }
                    feedWallDao.insertComment(commentSummary.comment);
                } else {
                    userDao.insert(userProfile);
                    RoomDatabase queryDatabase2 = feedWallDao.database;
                    queryDatabase2.beginTransaction();
                    try {
                        FeedWallDao.insertThread(feedWallDao, feedWallThreadData);
                        queryDatabase2.setTransactionSuccessful();
                    } finally {
                        queryDatabase2.endTransaction();
                    }
                    feedWallDao.deleteCommentsByThreadIds(kotlin.collections.CollectionsKt.listOf(feedWallThreadData.threadId));
                }
                return;
            // Saves the users first, then one FriendDb row for each user's id.
            case 4:
                FriendsStorage this$05 = (FriendsStorage) payload;
                List users = (List) target;
                Intrinsics.checkNotNullParameter(this$05, "this$0");
                Intrinsics.checkNotNullParameter(users, "$users");
                this$05.userDao.insertAll(users);
                ArrayList arrayList3 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(users, 10));
                Iterator it = users.iterator();
                while (it.hasNext()) {
                    arrayList3.add(new FriendDb(((UserProfile) it.next()).id));
                }
                this$05.friendsDao.insertAll(arrayList3);
                return;
            // Saves the invitation users, deletes the stored invitations whose userId
            // ListDiffHelper.difference returns for the stored ids against the incoming ids, and
            // then inserts every incoming invitation.
            case 5:
                FriendsStorage this$06 = (FriendsStorage) target;
                FriendInvitationsInsertModel insertModel = (FriendInvitationsInsertModel) payload;
                Intrinsics.checkNotNullParameter(this$06, "this$0");
                Intrinsics.checkNotNullParameter(insertModel, "$insertModel");
                this$06.userDao.insertAll(insertModel.users);
                FriendInvitationConverters invitationDao = this$06.friendInvitationDao;
                invitationDao.getClass();
                QueryTables userIdsQuery = QueryTables.acquire(0, "SELECT userId FROM friend_invitations");
                RoomDatabase roomDatabase = invitationDao.database;
                roomDatabase.assertNotSuspendingTransaction();
                Cursor invitationsCursor = DBUtil.query(roomDatabase, userIdsQuery, false);
                ArrayList arrayList4;
                try {
                    arrayList4 = new ArrayList(invitationsCursor.getCount());
                    while (invitationsCursor.moveToNext()) {
                        arrayList4.add(invitationsCursor.getString(0));
                    }
                } finally {
                    invitationsCursor.close();
                    userIdsQuery.release();
                }
                List invitations = insertModel.friendInvitations;
                ArrayList arrayList6 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(invitations, 10));
                Iterator it2 = invitations.iterator();
                while (it2.hasNext()) {
                    arrayList6.add(((FriendInvitationDb) it2.next()).userId);
                }
                ArrayList removedUserIds = ListDiffHelper.difference(arrayList4, arrayList6);
                // When the result is empty this is skipped, so no DELETE statement with an empty
                // IN list is built.
                if (!removedUserIds.isEmpty()) {
                    SupportSQLiteStatement compile = l_2.t(removedUserIds,
                            android.support.v4.media.a_2.r(roomDatabase, "DELETE FROM friend_invitations WHERE userId IN ("),
                            ")", roomDatabase);
                    Iterator it3 = removedUserIds.iterator();
                    // SQLite parameter indexes start at 1, so ids ["a", null] bind as
                    // bindString(1, "a") and then bindNull(2).
                    int i2 = 1;
                    while (it3.hasNext()) {
                        String str = (String) it3.next();
                        if (str == null) {
                            compile.bindNull(i2);
                        } else {
                            compile.bindString(i2, str);
                        }
                        i2++;
                    }
                    // The delete runs in its own transaction, which rolls back if
                    // executeUpdateDelete throws.
                    roomDatabase.beginTransaction();
                    try {
                        compile.executeUpdateDelete();
                        roomDatabase.setTransactionSuccessful();
                    } finally {
                        roomDatabase.endTransaction();
                    }
                }
                invitationDao.insertAll(invitations);
                return;
            // Replaces the stored responses for one quiz question: the DAO's shared delete
            // statement is bound to quizQuestionId and run, and then each response becomes a
            // QuizResponseRecord under that id.
            case 6:
                QuizStorage this$07 = (QuizStorage) target;
                SaveQuizResponseDomainBody domainBody = (SaveQuizResponseDomainBody) payload;
                Intrinsics.checkNotNullParameter(this$07, "this$0");
                Intrinsics.checkNotNullParameter(domainBody, "$domainBody");
                QuizResponseDao quizResponseDao = this$07.quizResponseDao;
                RoomDatabase queryDatabase3 = quizResponseDao.database;
                queryDatabase3.assertNotSuspendingTransaction();
                SharedSQLiteStatement deleteStatement = quizResponseDao.deleteStatement;
                SupportSQLiteStatement statement = deleteStatement.acquire();
                int quizId = domainBody.quizQuestionId;
                statement.bindLong(1, quizId);
                queryDatabase3.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    queryDatabase3.setTransactionSuccessful();
                } finally {
                    queryDatabase3.endTransaction();
                    // Releasing in the finally block hands the shared statement back to the DAO
                    // even if the delete throws.
                    deleteStatement.release(statement);
                }
                Iterable iterable3 = domainBody.quizResponses;
                Intrinsics.checkNotNullParameter(iterable3, "quizResponses");
                ArrayList arrayList7 = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(iterable3, 10));
                Iterator responseIterator = iterable3.iterator();
                while (responseIterator.hasNext()) {
                    QuizResponseDomainModel quizResponseDomainModel = (QuizResponseDomainModel) responseIterator.next();
                    Intrinsics.checkNotNullParameter(quizResponseDomainModel, "quizResponseDomainModel");
                    // Each record takes the answer id and text from the response and the question
                    // id from the body; for example, answer 7 with text "yes" for question 3 gives
                    // (7, 3, "yes").
                    arrayList7.add(new QuizResponseRecord(quizResponseDomainModel.quizAnswerId, quizId, quizResponseDomainModel.text));
                }
                quizResponseDao.insertAll(arrayList7);
                return;
            default:
                /* RadialPickerLayout's own tap runnable (materialdatetimepicker, merged here by R8): the real library runs it itself
                RadialPickerLayout this$08 = (RadialPickerLayout) target;
                Boolean[] items = (Boolean[]) payload;
                this$08.Q = true;
                // Only the first element of the Boolean array is read; an empty array throws
                // ArrayIndexOutOfBoundsException.
                Timepoint timeTemp = this$08.b(this$08.S, items[0], false);
                this$08.d = timeTemp;
                Timepoint timepoint = this$08.e(this$08.getCurrentItemShowing(), timeTemp);
                this$08.d = timepoint;
                this$08.d(timepoint, true, this$08.getCurrentItemShowing());
                TimeSelectionCallback timeSelectionCallback = this$08.r;
                // The callback must be a TimePickerDialog, or the cast throws ClassCastException.
                Timepoint selectedTime = this$08.d;
                ((TimePickerDialog) timeSelectionCallback).d1(selectedTime);
                return;
                */
        }
    }

    /**
     * Fills the same fields as the other constructor, but takes payload first and types target as
     * a List, which fits kinds 0, 1 and 4.
     */
    public DeferredActionRunnable(Object payload, List target, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.target = target;
    }
}
