/*
 * Holds friend invitation state with a live invitations stream plus on-demand reloads. The
 * constructor turns the observed invitations from FriendsStorage into invitationsLiveData right
 * away, so the stream exists before any load call. loadInvitations starts a one-shot fetch whose
 * success and error handlers both receive the showLoading flag and this view model, and each
 * fetch's observer is handed to the compositeDisposable field.
 */
package com.quaderel.app.ui.global.friends.invitations;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.h0_2;

import c5.d_2;

import com.quaderel.data.storage.friends.FriendsStorage;

import app.navigation.register.FunctionConsumerAdapter;

import friendusecase.CancelInvitationFromUserUseCase;
import friendusecase.InvitationsUseCase;
import friends.LoadFriendInvitationsUseCase;
import friendusecase.ObserveFriendInvitationsUseCase;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.network.ConnectivityLiveData;

import io.reactivex.Single;

import events.SchedulerProvider;

import us.a_2;

import wr.g_2;

public final class InvitationsViewModel extends a1_2 {

    public final LoadFriendInvitationsUseCase loadFriendInvitationsUseCase;
    public final InvitationsUseCase acceptInvitationFromUserUseCase;
    public final CancelInvitationFromUserUseCase cancelInvitationFromUserUseCase;
    public final a_2 compositeDisposable;
    public final ConnectivityLiveData resourceManager;
    public final SchedulerProvider loadingStatus;
    public final SchedulerProvider errorStatus;
    public final h0_2 loadingLiveData;
    public final LiveData invitationsLiveData;

    /**
     * observeFriendInvitationsUseCase is used only in this constructor and is not kept; the
     * Context likewise goes only to ConnectivityLiveData.
     */
    public InvitationsViewModel(Context context, ObserveFriendInvitationsUseCase observeFriendInvitationsUseCase, LoadFriendInvitationsUseCase _loadFriendInvitationsUseCase, InvitationsUseCase _acceptInvitationFromUserUseCase, CancelInvitationFromUserUseCase _cancelInvitationFromUserUseCase) {
        g_2.i(context, "context");
        g_2.i(observeFriendInvitationsUseCase, "observeFriendInvitationsUseCase");
        g_2.i(_loadFriendInvitationsUseCase, "_loadFriendInvitationsUseCase");
        g_2.i(_acceptInvitationFromUserUseCase, "_acceptInvitationFromUserUseCase");
        g_2.i(_cancelInvitationFromUserUseCase, "_cancelInvitationFromUserUseCase");
        loadFriendInvitationsUseCase = _loadFriendInvitationsUseCase;
        acceptInvitationFromUserUseCase = _acceptInvitationFromUserUseCase;
        cancelInvitationFromUserUseCase = _cancelInvitationFromUserUseCase;
        compositeDisposable = new a_2(0);
        resourceManager = new ConnectivityLiveData(context);
        loadingStatus = new SchedulerProvider();
        errorStatus = new SchedulerProvider();
        loadingLiveData = new h0_2(1);
        // Built at construction from the scheduled stream with BackpressureStrategy.LATEST passed
        // along; the cast means the use case's repository must be a FriendsStorage.
        invitationsLiveData = d_2.t(observeFriendInvitationsUseCase.applySchedulers(((FriendsStorage) observeFriendInvitationsUseCase.repository).observeFriendInvitations()), BackpressureStrategy.LATEST);
    }

    @Override // androidx.lifecycle.a1_2
    public final void b() {
        compositeDisposable.c();
    }

    public final void loadInvitations(boolean showLoading) {
        LoadFriendInvitationsUseCase useCase = loadFriendInvitationsUseCase;
        // Same FriendsStorage cast as the constructor; a repository of another type fails with
        // ClassCastException before subscribing.
        Single invitationsSingle = useCase.applySchedulers(((FriendsStorage) useCase.repository).loadFriendInvitations());
        InvitationsViewModelLoadInvitations1 onLoaded = new InvitationsViewModelLoadInvitations1(showLoading, this);
        FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(17, onLoaded);
        // The same showLoading value reaches both handlers; each call starts an independent
        // request, so overlapping calls can both deliver results.
        InvitationsViewModelLoadInvitations2 onError = new InvitationsViewModelLoadInvitations2(showLoading, this);
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(18, onError));
        invitationsSingle.subscribe(consumerSingleObserver);
        compositeDisposable.a(consumerSingleObserver);
    }
}
