package com.quaderel.data.storage.friends;

import androidx.lifecycle.a0_2;

import com.google.android.gms.internal.measurement.h3_2;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.user.UserDomainModel;

import f1.h_2;

import friendsdao.FriendsDao;

import friendsdata.FriendsDataStore;
import friendsdata.KeyedSingleFunction;
import friendsdata.SimpleKeyedFunction;

import friendsdomain.FriendsPageRequest;
import friendsdomain.UpdateFriendsDomainBody;

import functions.KeyedFunction;

import h1.k_2;
import h1.t_2;
import h1.w_2;
import h1.y_2;

import app.friends.model.FriendInvitationsInsertModel;

import io.reactivex.internal.operators.single.c_2;

import java.util.Locale;

import mapping.RoomListMapper;

import observables.ObservableFilterMap;

import operators.SingleFlatMapOperator;

import repository.FriendsRepository;
import app.repository.SettingsRepository;

import restapi.RestApi;

import app.ui.schedule.DeferredActionRunnable;

import settings.AppSettingsHolder;

import app.tasks.DatabaseQueryTask;

import usersdao.CommentSource;
import usersdao.FriendInvitationConverters;
import usersdao.FriendInvitationsQueryCallable;

/**
 * Keeps friends, users and invitations in local tables and runs friend actions through restApi.
 * Every REST method casts restApi to RestApiManager and fails with ClassCastException for other
 * implementations. Each REST method follows the same chain: the request, then a mapper that
 * receives this storage, then a result mapper.
 */
public final class FriendsStorage implements FriendsRepository, FriendsDataStore {
    public final RoomDB database;
    public final CommentSource userDao;
    public final FriendsDao friendsDao;
    public final FriendInvitationConverters friendInvitationDao;
    public final RestApi restApi;
    public final SettingsRepository session;

    public FriendsStorage(RoomDB database,
                          CommentSource userDao,
                          FriendsDao friendsDao,
                          FriendInvitationConverters friendInvitationDao,
                          RestApi restApi,
                          SettingsRepository session) {
        this.database = database;
        this.userDao = userDao;
        this.friendsDao = friendsDao;
        this.friendInvitationDao = friendInvitationDao;
        this.restApi = restApi;
        this.session = session;
    }

    /**
     * A static helper that takes the storage explicitly. The model is not written here; it is
     * handed to database.k inside a runnable built from the storage and the model.
     */
    public static final void withTransaction(FriendsStorage storage,
                                             FriendInvitationsInsertModel model) {
        DeferredActionRunnable runnable = new DeferredActionRunnable(5, storage, model);
        storage.database.k(runnable);
    }

    public final c_2 acceptInvitationFromUser(UserDomainModel model) {
        c_2 subscribeOn = ((RestApiManager) this.restApi).acceptFriendInvitation(model.id);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(28, new AcceptInvitationMapper(this, model)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(29, AcceptInvitationResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 addUserToFriends(String userUuid) {
        c_2 subscribeOn = ((RestApiManager) this.restApi).addUserToFriends(userUuid);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(24, new AddUserToFriendsMapper(this)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(25, AddUserToFriendsResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 deleteUserFromFriends(String userUuid) {
        c_2 subscribeOn = ((RestApiManager) this.restApi).deleteUserFromFriends(userUuid);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(22, new DeleteUserFromFriendsMapper(this, userUuid)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(23, DeleteUserFromFriendsResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 getMyFriends(int page, String userUuid) {
        FriendsPageRequest pageRequest = new FriendsPageRequest(page, userUuid);
        c_2 subscribeOn = ((RestApiManager) this.restApi).getMyFriends(pageRequest);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(20, new GetMyFriendsMapper(this, userUuid)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(21, new GetMyFriendsResultMapper()), 2);
        return subscribe;
    }

    public final androidx.lifecycle.f_2 getFriendsPagedList() {
        // The id is an Integer and may be null; it is passed on as-is to the row function. The
        // cast requires session to be an AppSettingsHolder.
        Integer currentUserId = ((AppSettingsHolder) this.session).getCurrentUserId();
        CommentSource userDao = this.userDao;
        // The leading number matches the count of ? in each query in this file: 0 here, 1 where a
        // value is bound. COLLATE NOCASE sorts last names without regard to letter case.
        w_2 query = w_2.b(0, "SELECT users.* from users INNER JOIN friends ON users.id=friends.userId ORDER BY lastName COLLATE NOCASE");
        h_2 dataSourceFactory = (new h_2(1, userDao, query)).x(new SessionDescriptionFunction(currentUserId, 7));
        SimpleKeyedFunction function = new SimpleKeyedFunction(0);
        h_2 mappedFactory = new h_2(0, dataSourceFactory, function);
        androidx.lifecycle.f_2 pagedList = (new androidx.fragment.app.g_2(mappedFactory, 40)).b();
        return pagedList;
    }

    public final a0_2 isFriend(String userUUID) {
        CommentSource userDao = this.userDao;
        // COUNT(1) always yields exactly one row, so a user who is not a friend gives 0 rather
        // than an empty result.
        w_2 query = w_2.b(1, "SELECT COUNT(1) FROM friends WHERE userId=?");
        query.x(1, userUUID);
        k_2 invalidationTracker = userDao.database.e;
        String[] tableNames = new String[]{"friends"};
        DatabaseQueryTask computeTask = new DatabaseQueryTask(10, userDao, query);
        // The table check runs when isFriend is called, before anything subscribes. An unknown
        // name throws IllegalArgumentException right away.
        String[] resolvedTableNames = invalidationTracker.d(tableNames);
        // every observed table has to be known to the invalidation tracker
        for (String tableName : resolvedTableNames) {
            // Locale.US keeps lowercasing independent of the device locale. In some locales "I"
            // does not lower to "i", which would make a known table look missing.
            if (!invalidationTracker.a.containsKey(tableName.toLowerCase(Locale.US))) {
                throw new IllegalArgumentException("There is no table with name ".concat(tableName));
            }
        }
        h3_2 container = invalidationTracker.i;
        return bs.a_2.O(new y_2((t_2) container.d, container, computeTask, resolvedTableNames), new RoomListMapper(9));
    }

    public final c_2 loadFriendInvitations() {
        c_2 subscribeOn = ((RestApiManager) this.restApi).loadFriendInvitations();
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(26, new LoadFriendInvitationsMapper(this)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(27, LoadFriendInvitationsResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final ObservableFilterMap observeFriendInvitations() {
        FriendInvitationConverters invitationDao = this.friendInvitationDao;
        w_2 query = w_2.b(0, "SELECT * from friend_invitations");
        // users is listed alongside friend_invitations, even though the SELECT names only
        // friend_invitations. Keep both when editing this list.
        String[] tableNames = new String[]{"users", "friend_invitations"};
        FriendInvitationsQueryCallable callable = new FriendInvitationsQueryCallable(invitationDao, query, 0);
        io.reactivex.internal.operators.observable.f_2 observable = h1.a0_2.a(invitationDao.database, false, tableNames, callable);
        ObservableFilterMap mapped = new ObservableFilterMap(observable, new KeyedFunction(19, new ObserveFriendInvitationsMapper()), 2);
        return mapped;
    }

    public final c_2 rejectInvitationFromUser(UserDomainModel user) {
        c_2 subscribeOn = ((RestApiManager) this.restApi).rejectFriendInvitation(user.id);
        // Reject and update build their chain with KeyedSingleFunction, while the other REST
        // methods here use KeyedFunction.
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedSingleFunction(0, new RejectInvitationFromUserMapper(this)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedSingleFunction(1, RejectInvitationFromUserResultMapper.INSTANCE), 2);
        return subscribe;
    }

    public final c_2 updateMyFriends(UpdateFriendsDomainBody domainBody) {
        c_2 subscribeOn = ((RestApiManager) this.restApi).updateMyFriends(domainBody);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedSingleFunction(2, new UpdateMyFriendsMapper(this)), 3);
        c_2 subscribe = new c_2(flatMap, new KeyedSingleFunction(3, new UpdateMyFriendsResultMapper()), 2);
        return subscribe;
    }
}
