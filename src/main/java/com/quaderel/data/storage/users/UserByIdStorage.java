/*
 * Provides one user, picked by the id fixed at construction, using the DAO and REST client held by
 * the passed UserStorage. The local path reads the stored user and maps it. The remote path
 * fetches the user and runs a callback holding the storage and id, then maps the result.
 */
package com.quaderel.data.storage.users;

import com.quaderel.data.rest.RestApiManager;

import et.g_2;

import functions.FunctionAdapter;

import invitations.FriendInvitationType;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.observable.ObservableDoAfterNext;
import io.reactivex.Observable;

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
    public Observable observeUserById() {
        // Reads through the UserStorage's user DAO rather than a DAO of its own, so both classes
        // see the same stored users.
        Observable localUser = this.userStorage.database.findUserById(userId).toObservable();
        UserStorage$getUserById$1$localObservable$1 mapper = UserStorage$getUserById$1$localObservable$1.a;
        FunctionAdapter mapAdapter = new FunctionAdapter(8, mapper);
        localUser.getClass();
        g_2 observable = new g_2(localUser, mapAdapter, 2);
        return observable;
    }

    @Override
    public Observable loadUserById() {
        UserStorage storage = this.userStorage;
        // The cast fails with ClassCastException if the storage was built with a remote client
        // that is not a RestApiManager.
        RestApiManager api = (RestApiManager) storage.restApi;
        String id = userId;
        Observable remoteUser = api.getUserById(id).toObservable();
        // The callback receives both the storage and the requested id, so it has what it needs to
        // act on the fetched user.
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
