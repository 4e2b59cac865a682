package com.quaderel.data.storage.users;

import app.privario.tasks.LambdaAdapter;

import api.RestApi;

import callables.StorageCallable;

import com.quaderel.data.rest.RestApiImpl;

import comments.CommentSource;

import events.FormSelectedEvent;

import ft.d_2;

import functions.FunctionAdapter;

import h1.a0_2;
import h1.w_2;

import io.reactivex.internal.operators.observable.f_2;

import app.repository.SettingsRepository;
import app.repository.UserRepository;

import rs.r;

import settings.SettingsStorage;

import app.tasks.DatabaseQueryTask;

import userdao.UserDao;
import userdao.UserQueryCallable;
import userdao.UserSpecificFieldsDao;

import userparams.LoadSpecificFieldsParams;
import userparams.ObserveSpecificFieldsParams;
import userparams.UpdateUserParams;

/**
 * User data comes from the REST API and the local DAOs. The current user id is read once per call,
 * so a stream built before a login change keeps the old id.
 */
public final class UserStorage implements UserRepository {

    public final UserDao database;

    public final CommentSource commentSource;

    public final RestApi restApi;

    public final SettingsRepository session;

    public final UserSpecificFieldsDao specificFields;

    public UserStorage(
        UserDao userDao,
        CommentSource commentSource,
        RestApi restApi,
        SettingsRepository settingsRepository,
        UserSpecificFieldsDao specificFieldsDao
    ) {
        this.database = userDao;
        this.commentSource = commentSource;
        this.restApi = restApi;
        this.session = settingsRepository;
        this.specificFields = specificFieldsDao;
    }

    @Override // app.repository.UserRepository
    public io.reactivex.internal.operators.single.c_2 deleteAvatarFromLoggedInUser() {
        StorageCallable deleteAvatar = new StorageCallable(this, 1);
        ft.g_2 deletion = new ft.g_2(deleteAvatar, 1);
        UserStorage$deleteAvatarFromLoggedInUser$2 mapper = UserStorage$deleteAvatarFromLoggedInUser$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(4, mapper);
        return new io.reactivex.internal.operators.single.c_2(deletion, mapAdapter, 2);
    }

    @Override // app.repository.UserRepository
    public et.g_2 getCurrentlyLoggedInUser() {
        // The remote stream is built before the id check and regardless of it. Only the local side
        // depends on the id.
        rs.i_2 remoteUser = loadCurrentlyLoggedInUser().i();
        // session is typed as SettingsRepository but cast to SettingsStorage, so another
        // implementation throws ClassCastException.
        String userId = ((SettingsStorage) session).getCurrentUserId();
        rs.i_2 localUser;
        if (userId != null) {
            rs.i_2 storedUser = this.database.findUserById(userId).c();
            UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1 localMapper = UserStorage$getCurrentlyLoggedInUser$1$localObservable$1$1.a;
            FunctionAdapter localAdapter = new FunctionAdapter(5, localMapper);
            storedUser.getClass();
            localUser = new et.g_2(storedUser, localAdapter, 2);
        } else {
            // Without a current user id, no database lookup is made and et.o_2.a is used for the
            // local side.
            localUser = et.o_2.a;
        }
        rs.i_2 user = remoteUser.t(localUser);
        UserStorage$getCurrentlyLoggedInUser$2 onUser = new UserStorage$getCurrentlyLoggedInUser$2(this);
        LambdaAdapter userAdapter = new LambdaAdapter(26, onUser);
        return new et.g_2(user, userAdapter, 2);
    }

    @Override // app.repository.UserRepository
    public r getLocalCurrentUserWithDetails() {
        String userId = ((SettingsStorage) session).getCurrentUserId();
        r result;
        if (userId != null) {
            UserDao dao = database;
            dao.getClass();
            // The LEFT JOIN keeps a user who has no user_details row, with those columns null.
            // LIMIT 1 caps the result at one row.
            w_2 query = w_2.b(1, "SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1");
            // userId is non-null here. The null case is handled below without querying.
            query.x(1, userId);
            io.reactivex.internal.operators.single.a_2 userSingle = a0_2.b(new UserQueryCallable(dao, query, 2));
            UserStorage$getLocalCurrentUserWithDetails$1 mapper = UserStorage$getLocalCurrentUserWithDetails$1.a;
            LambdaAdapter mapAdapter = new LambdaAdapter(27, mapper);
            io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(userSingle, mapAdapter, 2);
            result = mapped;
        } else {
            // With no current user id, the result is built from a FormSelectedEvent holding null,
            // and the database is not read.
            result = r.c(new FormSelectedEvent(null));
        }
        return result;
    }

    @Override // app.repository.UserRepository
    public io.reactivex.internal.operators.single.c_2 loadCurrentlyLoggedInUser() {
        // Like every REST call here, this casts restApi to RestApiImpl and fails for any other
        // implementation.
        io.reactivex.internal.operators.single.c_2 remoteUser = ((RestApiImpl) restApi).getCurrentlyLoggedInUser();
        UserStorage$loadCurrentlyLoggedInUser$1 onUser = new UserStorage$loadCurrentlyLoggedInUser$1(this);
        FunctionAdapter saveAdapter = new FunctionAdapter(0, onUser);
        // The save callback wraps the REST result directly and the mapper wraps that. This is the
        // same order as in loadSpecificFields and updateCurrentlyLoggedInUser.
        d_2 savedUser = new d_2(remoteUser, saveAdapter, 0);
        UserStorage$loadCurrentlyLoggedInUser$2 mapper = UserStorage$loadCurrentlyLoggedInUser$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(1, mapper);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(savedUser, mapAdapter, 2);
        return mapped;
    }

    @Override // app.repository.UserRepository
    public io.reactivex.internal.operators.single.c_2 loadSpecificFields(
        LoadSpecificFieldsParams params
    ) {
        io.reactivex.internal.operators.single.c_2 remoteFields = ((RestApiImpl) restApi).loadUserSpecificFields(params);
        UserStorage$loadSpecificFields$1 onFields = new UserStorage$loadSpecificFields$1(this);
        FunctionAdapter saveAdapter = new FunctionAdapter(2, onFields);
        d_2 savedFields = new d_2(remoteFields, saveAdapter, 0);
        UserStorage$loadSpecificFields$2 mapper = UserStorage$loadSpecificFields$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(3, mapper);
        io.reactivex.internal.operators.single.c_2 mapped = new io.reactivex.internal.operators.single.c_2(savedFields, mapAdapter, 2);
        return mapped;
    }

    @Override // app.repository.UserRepository
    public rs.i_2 observeLocalCurrentUserWithDetails() {
        String userId = ((SettingsStorage) session).getCurrentUserId();
        rs.i_2 result;
        if (userId != null) {
            UserDao dao = database;
            dao.getClass();
            w_2 query = w_2.b(1, "SELECT users.*, user_details.* FROM users LEFT JOIN user_details ON users.id = user_details.userId WHERE ? = id LIMIT 1");
            query.x(1, userId);
            UserQueryCallable callable = new UserQueryCallable(dao, query, 0);
            // Both joined tables are listed, so the list names every table the row is read from.
            f_2 users = a0_2.a(dao.database, false, new String[]{"users", "user_details"}, callable);
            UserStorage$observeLocalCurrentUserWithDetails$1 mapper = UserStorage$observeLocalCurrentUserWithDetails$1.a;
            LambdaAdapter mapAdapter = new LambdaAdapter(28, mapper);
            et.g_2 observable = new et.g_2(users, mapAdapter, 2);
            result = observable;
        } else {
            // This is the same no-user fallback as getLocalCurrentUserWithDetails, with no
            // database access.
            result = rs.i_2.r(new FormSelectedEvent(null));
        }
        return result;
    }

    @Override // app.repository.UserRepository
    public et.g_2 observeSpecificFields(
        ObserveSpecificFieldsParams params
    ) {
        UserSpecificFieldsDao dao = this.specificFields;
        dao.getClass();
        // Because of LIMIT 1, at most one row per eventId reaches the mapper.
        w_2 query = w_2.b(1, "SELECT * from user_specific_fields WHERE eventId=? LIMIT 1");
        query.c(1, params.eventId);
        String[] tables = {"user_specific_fields"};
        DatabaseQueryTask task = new DatabaseQueryTask(27, dao, query);
        f_2 fields = a0_2.a(dao.database, false, tables, task);
        UserStorage$observeSpecificFields$1 mapper = UserStorage$observeSpecificFields$1.a;
        LambdaAdapter mapAdapter = new LambdaAdapter(29, mapper);
        return new et.g_2(fields, mapAdapter, 2);
    }

    @Override // app.repository.UserRepository
    public io.reactivex.internal.operators.single.c_2 updateCurrentlyLoggedInUser(UpdateUserParams params) {
        io.reactivex.internal.operators.single.c_2 remoteUser = ((RestApiImpl) restApi).updateCurrentlyLoggedInUser(params);
        UserStorage$updateCurrentlyLoggedInUser$1 onUser = new UserStorage$updateCurrentlyLoggedInUser$1(this);
        LambdaAdapter saveAdapter = new LambdaAdapter(24, onUser);
        d_2 savedUser = new d_2(remoteUser, saveAdapter, 0);
        UserStorage$updateCurrentlyLoggedInUser$2 mapper = UserStorage$updateCurrentlyLoggedInUser$2.a;
        LambdaAdapter mapAdapter = new LambdaAdapter(25, mapper);
        return new io.reactivex.internal.operators.single.c_2(savedUser, mapAdapter, 2);
    }
}
