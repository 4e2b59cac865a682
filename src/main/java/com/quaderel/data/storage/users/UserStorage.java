/*
 * Reads and writes the user profile through a user DAO, a specific-fields DAO and the remote REST
 * client, returning each operation as an RxJava Single or Observable. The remote operations follow
 * one shape: call the API, attach a callback holding this storage, then map the result. Local
 * reads of the current user are keyed on the logged-in user id from the settings repository. When
 * no id is stored, they return a constant value instead. getCurrentlyLoggedInUser ties both sides
 * together: it tries the remote load first and switches to the stored row if that fails.
 */
package com.quaderel.data.storage.users;

import app.privario.tasks.LambdaAdapter;

import remote.LeadScanRemoteApi;

import callables.StorageCallable;

import com.quaderel.data.rest.RestApiManager;

import usersdao.CommentSource;

import events.FormSelectedEvent;

import ft.d_2;

import functions.FunctionAdapter;

import androidx.room.RxRoom;
import h1.w_2;

import io.reactivex.Single;

import app.repository.SettingsRepository;
import app.repository.UserRepository;

import io.reactivex.internal.operators.single.SingleDoAfterSuccess;

import settings.AppSettingsHolder;

import app.tasks.DatabaseQueryTask;

import userdao.UserDao;
import userdao.UserQueryCallable;
import userdao.UserSpecificFieldsDao;

import userparams.LoadSpecificFieldsParams;
import userparams.ObserveSpecificFieldsParams;
import userparams.UpdateUserParams;
import io.reactivex.Observable;
import androidx.room.RoomSQLiteQuery;

public final class UserStorage implements UserRepository {

    public final UserDao database;

    public final CommentSource commentSource;

    public final LeadScanRemoteApi restApi;

    /**
     * Typed as SettingsRepository, but every read here casts it to AppSettingsHolder to get the
     * user id, so any other implementation throws ClassCastException.
     */
    public final SettingsRepository session;

    public final UserSpecificFieldsDao specificFields;

    public UserStorage(
        UserDao userDao,
        CommentSource commentSource,
        LeadScanRemoteApi restApi,
        SettingsRepository settingsRepository,
        UserSpecificFieldsDao specificFieldsDao
    ) {
        this.database = userDao;
        this.commentSource = commentSource;
        this.restApi = restApi;
        this.session = settingsRepository;
        this.specificFields = specificFieldsDao;
    }

    public io.reactivex.internal.operators.single.c_2 deleteAvatarFromLoggedInUser() {
        // SingleFromCallable defers the deletion: the callable runs only when the Single is
        // subscribed, and once per subscription.
        StorageCallable deleteAvatar = new StorageCallable(this, 1);
        io.reactivex.Single deletion = new io.reactivex.internal.operators.single.SingleFromCallable(deleteAvatar);
        UserStorage$deleteAvatarFromLoggedInUser$2 mapper = UserStorage$deleteAvatarFromLoggedInUser$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(4, mapper);
        return new io.reactivex.internal.operators.single.c_2(deletion, mapAdapter, 2);
    }

    public et.g_2 getCurrentlyLoggedInUser() {
        // Reuses the loadCurrentlyLoggedInUser chain, so that method's save callback also runs
        // whenever this stream succeeds remotely.
        io.reactivex.Observable remoteUser = loadCurrentlyLoggedInUser().toObservable();
        String userId = ((AppSettingsHolder) session).getUserId();
        io.reactivex.Observable localUser;
        // With no stored id there is no row to fall back to, so the fallback becomes an empty
        // stream.
        if (userId != null) {
            io.reactivex.Observable storedUser = this.database.findUserById(userId).toObservable();
            UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1 localMapper = UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1.a;
            FunctionAdapter localAdapter = new FunctionAdapter(5, localMapper);
            storedUser.getClass();
            localUser = new et.g_2(storedUser, localAdapter, 2);
        } else {
            localUser = io.reactivex.Observable.empty();
        }
        // onErrorResumeNext switches to the local source when the API call errors. Offline with an
        // id stored, the stored user is emitted. Offline with no id, the stream completes with no
        // item and the error does not reach the subscriber.
        io.reactivex.Observable user = remoteUser.onErrorResumeNext(localUser);
        // Each item from either source passes through this callback, which holds this storage.
        UserStorage$getCurrentlyLoggedInUser$2 onUser = new UserStorage$getCurrentlyLoggedInUser$2(this);
        LambdaAdapter userAdapter = new LambdaAdapter(26, onUser);
        return new et.g_2(user, userAdapter, 2);
    }

    public Single getLocalCurrentUserWithDetails() {
        String userId = ((AppSettingsHolder) session).getUserId();
        Single result;
        // With no logged-in id the DAO is never queried. A Single of a FormSelectedEvent wrapping
        // null is returned instead, the same value observeLocalCurrentUserWithDetails emits.
        if (userId != null) {
            UserDao dao = database;
            dao.getClass();
            // LEFT JOIN keeps the user row even when it has no user_details row, and LIMIT 1 caps
            // the result at one user. The 1 passed to acquire is the number of ? placeholders,
            // bound at position 1 below.
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1", 1);
            query.bindString(1, userId);
            // createSingle runs the query once per subscription and does not watch the tables,
            // unlike the observe variant further down.
            io.reactivex.Single userSingle = RxRoom.createSingle(new UserQueryCallable(dao, query, 2));
            UserStorage$getLocalCurrentUserWithDetails$1 mapper = UserStorage$getLocalCurrentUserWithDetails$1.a;
            LambdaAdapter mapAdapter = new LambdaAdapter(27, mapper);
            io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(userSingle, mapAdapter, 2);
            result = mapped;
        } else {
            result = Single.just(new FormSelectedEvent(null));
        }
        return result;
    }

    public io.reactivex.internal.operators.single.c_2 loadCurrentlyLoggedInUser() {
        // Cast to RestApiManager as in every remote method of this class, so another client type
        // throws ClassCastException.
        io.reactivex.Single remoteUser = ((RestApiManager) restApi).getCurrentlyLoggedInUser();
        UserStorage$loadCurrentlyLoggedInUser$1 onUser = new UserStorage$loadCurrentlyLoggedInUser$1(this);
        FunctionAdapter saveAdapter = new FunctionAdapter(0, onUser);
        d_2 savedUser = new d_2(remoteUser, saveAdapter, 0);
        UserStorage$loadCurrentlyLoggedInUser$2 mapper = UserStorage$loadCurrentlyLoggedInUser$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(1, mapper);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(savedUser, mapAdapter, 2);
        return mapped;
    }

    public io.reactivex.internal.operators.single.c_2 loadSpecificFields(
        LoadSpecificFieldsParams params
    ) {
        // Same call, save, map shape as loadCurrentlyLoggedInUser, with the params passed straight
        // through to the API.
        io.reactivex.Single remoteFields = ((RestApiManager) restApi).loadUserSpecificFields(params);
        UserStorage$loadSpecificFields$1 onFields = new UserStorage$loadSpecificFields$1(this);
        FunctionAdapter saveAdapter = new FunctionAdapter(2, onFields);
        d_2 savedFields = new d_2(remoteFields, saveAdapter, 0);
        UserStorage$loadSpecificFields$2 mapper = UserStorage$loadSpecificFields$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(3, mapper);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(savedFields, mapAdapter, 2);
        return mapped;
    }

    public io.reactivex.Observable observeLocalCurrentUserWithDetails() {
        String userId = ((AppSettingsHolder) session).getUserId();
        io.reactivex.Observable result;
        if (userId != null) {
            UserDao dao = database;
            dao.getClass();
            RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1", 1);
            query.bindString(1, userId);
            UserQueryCallable callable = new UserQueryCallable(dao, query, 0);
            // Both users and user_details are watched, so a change to either table re-emits the
            // joined row. A details-only update counts.
            Observable users = RxRoom.createObservable(dao.database, false, new String[]{"users", "user_details"}, callable);
            UserStorage$observeLocalCurrentUserWithDetails$1 mapper = UserStorage$observeLocalCurrentUserWithDetails$1.a;
            LambdaAdapter mapAdapter = new LambdaAdapter(28, mapper);
            et.g_2 observable = new et.g_2(users, mapAdapter, 2);
            result = observable;
        } else {
            // Observable.just emits the placeholder once and completes, so a later login is not
            // picked up by this subscription; the caller must call again.
            result = io.reactivex.Observable.just(new FormSelectedEvent(null));
        }
        return result;
    }

    public et.g_2 observeSpecificFields(
        ObserveSpecificFieldsParams params
    ) {
        UserSpecificFieldsDao dao = this.specificFields;
        dao.getClass();
        // eventId is bound as a long at position 1, and LIMIT 1 means at most one fields row per
        // event is emitted.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * from user_specific_fields WHERE eventId=? LIMIT 1", 1);
        query.bindLong(1, params.eventId);
        String[] tables = {"user_specific_fields"};
        DatabaseQueryTask task = new DatabaseQueryTask(27, dao, query);
        Observable fields = RxRoom.createObservable(dao.database, false, tables, task);
        UserStorage$observeSpecificFields$1 mapper = UserStorage$observeSpecificFields$1.a;
        LambdaAdapter mapAdapter = new LambdaAdapter(29, mapper);
        return new et.g_2(fields, mapAdapter, 2);
    }

    public io.reactivex.internal.operators.single.c_2 updateCurrentlyLoggedInUser(UpdateUserParams params) {
        // Same shape as loadCurrentlyLoggedInUser: the API result goes through a callback holding
        // this storage, then through a mapper.
        io.reactivex.Single remoteUser = ((RestApiManager) restApi).updateCurrentlyLoggedInUser(params);
        UserStorage$updateCurrentlyLoggedInUser$1 onUser = new UserStorage$updateCurrentlyLoggedInUser$1(this);
        LambdaAdapter saveAdapter = new LambdaAdapter(24, onUser);
        d_2 savedUser = new d_2(remoteUser, saveAdapter, 0);
        UserStorage$updateCurrentlyLoggedInUser$2 mapper = UserStorage$updateCurrentlyLoggedInUser$2.a;
        LambdaAdapter mapAdapter = new LambdaAdapter(25, mapper);
        return new io.reactivex.internal.operators.single.c_2(savedUser, mapAdapter, 2);
    }
}
