package com.quaderel.data.storage.users;

import com.quaderel.data.rest.RestApiImpl;

import et.g_2;

import functions.FunctionAdapter;

import invitations.FriendInvitationType;

import rs.i_2;

/**
 * Binds one user id to a UserStorage. Both methods use that id, which is fixed at construction.
 */
public final class UserByIdStorage extends FriendInvitationType {

    public final UserStorage userStorage;

    public final String userId;

    public UserByIdStorage(
        UserStorage userStorage,
        String userId
    ) {
        super();
        this.userStorage = userStorage;
        this.userId = userId;
    }

    @Override
    public i_2 observeUserById() {
        // This is the local side: it reads the user row from the DAO and makes no network call.
        i_2 localUser = this.userStorage.database.findUserById(userId).c();
        UserStorage$getUserById$1$localObservable$1 mapper = UserStorage$getUserById$1$localObservable$1.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(8, mapper);
        localUser.getClass();
        g_2 observable = new g_2(localUser, mapAdapter, 2);
        return observable;
    }

    @Override
    public i_2 loadUserById() {
        UserStorage storage = this.userStorage;
        RestApiImpl api = (RestApiImpl) storage.restApi;
        String id = userId;
        i_2 remoteUser = api.getUserById(id).i();
        // The callback receives the storage and the requested id. The mapper wraps the callback
        // stage, not the raw REST result.
        UserStorage$getUserById$1$remoteObservable$1 onUser = new UserStorage$getUserById$1$remoteObservable$1(storage, id);
        FunctionAdapter saveAdapter = new FunctionAdapter(6, onUser);
        remoteUser.getClass();
        g_2 savedUser = new g_2(remoteUser, saveAdapter, 0);
        UserStorage$getUserById$1$remoteObservable$2 mapper = UserStorage$getUserById$1$remoteObservable$2.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(7, mapper);
        g_2 observable = new g_2(savedUser, mapAdapter, 2);
        return observable;
    }
}
