/*
 * Implements the friends repository and data store by combining remote friend and invitation calls
 * with Room data in the users, friends and friend_invitations tables. Each write-style operation
 * casts the remote API to RestApiManager and runs a mapper holding this storage as a side effect
 * on success. It then wraps the stream with a result mapper in c_2. Reads are local: a paged
 * LiveData of friends, a LiveData count check and an RxRoom observable of invitations, each
 * refreshed when its watched tables change. withTransaction applies an invitation insert model
 * inside one database transaction.
 */
package com.quaderel.data.storage.friends;

import androidx.lifecycle.LiveData;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.user.UserDomainModel;

import paging.InboxSource;

import friendsdao.FriendsDao;

import friendsdata.FriendsDataStore;
import friendsdata.KeyedSingleFunction;
import friendsdata.SimpleKeyedFunction;

import friendsdomain.FriendsPageRequest;
import friendsdomain.UpdateFriendsDomainBody;

import functions.KeyedFunction;

import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import h1.w_2;

import app.friends.model.FriendInvitationsInsertModel;

import io.reactivex.internal.operators.single.c_2;

import java.util.Locale;

import mapping.RoomListMapper;

import io.reactivex.internal.operators.single.SingleMap;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import repository.FriendsRepository;
import app.repository.SettingsRepository;

import remote.LeadScanRemoteApi;

import app.ui.schedule.DeferredActionRunnable;

import settings.AppSettingsHolder;

import app.tasks.DatabaseQueryTask;

import usersdao.CommentSource;
import usersdao.FriendInvitationConverters;
import usersdao.FriendInvitationsQueryCallable;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;

public final class FriendsStorage implements FriendsRepository, FriendsDataStore {
    public final RoomDB database;
    public final CommentSource userDao;
    public final FriendsDao friendsDao;
    public final FriendInvitationConverters friendInvitationDao;
    public final LeadScanRemoteApi restApi;
    public final SettingsRepository session;

    public FriendsStorage(RoomDB database,
                          CommentSource userDao,
                          FriendsDao friendsDao,
                          FriendInvitationConverters friendInvitationDao,
                          LeadScanRemoteApi restApi,
                          SettingsRepository session) {
        this.database = database;
        this.userDao = userDao;
        this.friendsDao = friendsDao;
        this.friendInvitationDao = friendInvitationDao;
        this.restApi = restApi;
        this.session = session;
    }

    /**
     * Running the runnable through runInTransaction groups its database writes into one
     * transaction instead of committing each separately.
     */
    public static final void withTransaction(FriendsStorage storage,
                                             FriendInvitationsInsertModel model) {
        DeferredActionRunnable runnable = new DeferredActionRunnable(5, storage, model);
        storage.database.runInTransaction(runnable);
    }

    /**
     * The request uses only the model's id, while AcceptInvitationMapper gets the whole model
     * along with this storage.
     */
    public final c_2 acceptInvitationFromUser(UserDomainModel model) {
        Single subscribeOn = ((RestApiManager) this.restApi).acceptInvitationFromUser(model.id);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(28, new AcceptInvitationMapper(this, model)));
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(29, AcceptInvitationResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 addUserToFriends(String userUuid) {
        Single subscribeOn = ((RestApiManager) this.restApi).addUserToFriends(userUuid);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(24, new AddUserToFriendsMapper(this)));
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(25, AddUserToFriendsResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 deleteUserFromFriends(String userUuid) {
        Single subscribeOn = ((RestApiManager) this.restApi).deleteUserFromFriends(userUuid);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(22, new DeleteUserFromFriendsMapper(this, userUuid)));
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(23, DeleteUserFromFriendsResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 getMyFriends(int page, String userUuid) {
        // Page number and user uuid are bundled into one request object for the remote call, and
        // the uuid is also given to GetMyFriendsMapper.
        FriendsPageRequest pageRequest = new FriendsPageRequest(page, userUuid);
        Single subscribeOn = ((RestApiManager) this.restApi).getMyFriends(pageRequest);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(20, new GetMyFriendsMapper(this, userUuid)));
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(21, new GetMyFriendsResultMapper()), 2);
        return subscribe;
    }

    public final androidx.lifecycle.LiveData getFriendsPagedList() {
        // getCurrentEventId supplies the value that FriendUserMapper is built with; the mapper
        // then applies to every user row of the list.
        Integer currentUserId = ((AppSettingsHolder) this.session).getCurrentEventId();
        CommentSource userDao = this.userDao;
        // The inner join returns only users that have a matching friends row, sorted by last name
        // ignoring case, so the paged list is alphabetical.
        w_2 query = w_2.b(0, "SELECT users.* from users INNER JOIN friends ON users.id=friends.userId ORDER BY lastName COLLATE NOCASE");
        InboxSource dataSourceFactory = (new InboxSource(1, userDao, query)).map(new FriendUserMapper(currentUserId));
        SimpleKeyedFunction function = new SimpleKeyedFunction(0);
        InboxSource mappedFactory = new InboxSource(0, dataSourceFactory, function);
        // Pages load 40 items at a time, and the builder produces a new PagedList whenever the
        // underlying data source is invalidated.
        androidx.lifecycle.LiveData pagedList = (new androidx.paging.LivePagedListBuilder(mappedFactory, 40)).build();
        return pagedList;
    }

    public final LiveData isFriend(String userUUID) {
        CommentSource userDao = this.userDao;
        w_2 query = w_2.b(1, "SELECT COUNT(1) FROM friends WHERE userId=?");
        query.x(1, userUUID);
        // createLiveData re-runs the count task whenever the friends table is written, and each
        // result passes through RoomListMapper before observers see it. The false argument means
        // the task is not run inside a transaction.
        InvalidationTracker invalidationTracker = userDao.database.getInvalidationTracker();
        String[] tableNames = new String[]{"friends"};
        DatabaseQueryTask computeTask = new DatabaseQueryTask(10, userDao, query);
        return androidx.lifecycle.Transformations.map(invalidationTracker.createLiveData(tableNames, false, computeTask), new RoomListMapper(9));
    }

    public final c_2 loadFriendInvitations() {
        Single subscribeOn = ((RestApiManager) this.restApi).getFriendInvitations();
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(26, new LoadFriendInvitationsMapper(this)));
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(27, LoadFriendInvitationsResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final Observable observeFriendInvitations() {
        FriendInvitationConverters invitationDao = this.friendInvitationDao;
        // The query has no placeholders, so acquire is given 0 arguments, and every invitation row
        // is returned.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from friend_invitations", 0);
        // users is watched too, so edits to user rows re-emit the invitation list, as do changes
        // to the invitations themselves.
        String[] tableNames = new String[]{"users", "friend_invitations"};
        FriendInvitationsQueryCallable callable = new FriendInvitationsQueryCallable(invitationDao, query, 0);
        io.reactivex.Observable observable = androidx.room.RxRoom.createObservable(invitationDao.database, false, tableNames, callable);
        Observable mapped = new ObservableMap(observable, new KeyedFunction(19, new ObserveFriendInvitationsMapper()));
        return mapped;
    }

    public final c_2 rejectInvitationFromUser(UserDomainModel user) {
        // Rejecting calls the remote cancel endpoint with the user's id. This method and
        // updateMyFriends wrap their mappers in KeyedSingleFunction instead of KeyedFunction.
        Single subscribeOn = ((RestApiManager) this.restApi).cancelInvitationFromUser(user.id);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedSingleFunction(0, new RejectInvitationFromUserMapper(this)));
        c_2 subscribe = new c_2(flatMap, new KeyedSingleFunction(1, RejectInvitationFromUserResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 updateMyFriends(UpdateFriendsDomainBody domainBody) {
        // Sends the whole domain body and lets UpdateMyFriendsMapper act on a successful response
        // before the stream is wrapped with UpdateMyFriendsResultMapper in c_2.
        Single subscribeOn = ((RestApiManager) this.restApi).updateMyFriends(domainBody);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedSingleFunction(2, new UpdateMyFriendsMapper(this)));
        c_2 subscribe = new c_2(flatMap, new KeyedSingleFunction(3, new UpdateMyFriendsResultMapper()), 2);
        return subscribe;
    }
}
