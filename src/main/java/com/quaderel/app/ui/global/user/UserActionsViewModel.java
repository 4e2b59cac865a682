/*
 * Holds the state behind the user actions dialog: the current event user, data derived from it,
 * component lookups and the add-to-friends request. eventUserLiveData is the main source, and the
 * constructor derives component, details and status streams from it. A separate trigger drives the
 * components stream and the primary component derived from that stream. As with any LiveData
 * transformation, derived values are recomputed only while something observes them. addToFriends
 * reads the current user, subscribes to the use case and passes the subscription to
 * compositeDisposable.
 */
package com.quaderel.app.ui.global.user;

import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.quaderel.domain.tormetor.usecase.GetTormeTorComponentUseCase;
import com.quaderel.domain.user.model.EventUserDomainModel;

import app.settings.FunctionWrapper;

import app.usecase.RestUpdateUseCase;

import friend.AddUserToFriendsUseCase;

import friendsdata.FriendsDataStore;

import mappers.LiveDataMapper;

import io.reactivex.Single;

import events.SchedulerProvider;

import app.repository.SettingsRepository;

import app.user.UserMapFunction;

import androidx.lifecycle.Transformations;

public final class UserActionsViewModel extends ViewModel {
    public final RestUpdateUseCase getEventUserUseCase;
    public final SettingsRepository storageRepository;
    public final GetTormeTorComponentUseCase getTormeTorComponentUseCase;
    public final AddUserToFriendsUseCase addUserToFriendsUseCase;
    public final us.a_2 compositeDisposable;

    public final MediatorLiveData eventUserStatusLiveData;
    public final MediatorLiveData componentsLiveData;
    public final MediatorLiveData primaryComponentLiveData;
    public final MutableLiveData<EventUserDomainModel> eventUserLiveData;
    public final MediatorLiveData eventUserDetailsLiveData;
    public final MediatorLiveData eventUserComponentsLiveData;
    public final MutableLiveData componentsTriggerLiveData;
    public final SchedulerProvider<com.quaderel.app.base.networkobserver.NetworkUIModel> refreshUserTrigger;
    public final SchedulerProvider refreshFriendsTrigger;
    public final MediatorLiveData pendingLiveData;

    public final FriendsDataStore friendsLiveDataProvider;

    /** True while the scanned user is loaded (the popup's loading overlay). */
    public final SchedulerProvider progressLiveData = new SchedulerProvider();

    /** The identity token of the user the popup acts on. */
    public final MutableLiveData<String> userId = new MutableLiveData<>();


    public UserActionsViewModel(RestUpdateUseCase getEventUserUseCase, SettingsRepository storageRepository, GetTormeTorComponentUseCase getTormeTorComponentUseCase, AddUserToFriendsUseCase addUserToFriendsUseCase, FriendsDataStore friendsLiveDataProvider) {
        super();
        this.getEventUserUseCase = getEventUserUseCase;
        this.storageRepository = storageRepository;
        this.getTormeTorComponentUseCase = getTormeTorComponentUseCase;
        this.addUserToFriendsUseCase = addUserToFriendsUseCase;
        this.friendsLiveDataProvider = friendsLiveDataProvider;
        this.compositeDisposable = new us.a_2(0);
        this.refreshUserTrigger = new SchedulerProvider();
        this.refreshFriendsTrigger = new SchedulerProvider();
        this.pendingLiveData = new MediatorLiveData();
        this.componentsTriggerLiveData = new MutableLiveData();
        this.eventUserLiveData = new MutableLiveData<>();
        // Both source LiveData fields, and componentsLiveData before primaryComponentLiveData,
        // must be created before these lines, because each transformation captures its source when
        // it is built; the casts rely on Transformations returning MediatorLiveData instances.
        this.eventUserComponentsLiveData = (MediatorLiveData) Transformations.switchMap(eventUserLiveData, new UserMapFunction(this, 0));
        // Each new value of componentsTriggerLiveData switches componentsLiveData over to the
        // LiveData that UserMapFunction(this, 1) returns for that value, and stops following the
        // previous one.
        this.componentsLiveData = (MediatorLiveData) Transformations.switchMap(componentsTriggerLiveData, new UserMapFunction(this, 1));
        this.primaryComponentLiveData = (MediatorLiveData) Transformations.map(this.componentsLiveData, new LiveDataMapper(6));
        this.eventUserDetailsLiveData = (MediatorLiveData) Transformations.map(eventUserLiveData, new LiveDataMapper(7));
        this.eventUserStatusLiveData = (MediatorLiveData) Transformations.map(eventUserLiveData, new LiveDataMapper(8));

    }

    @Override
    public final void onCleared() {
        this.compositeDisposable.c();
    }


    public final void addToFriends() {
        final EventUserDomainModel thisUser = (EventUserDomainModel) eventUserLiveData.getValue();
        // With no user set yet, the method returns without sending a request, so a call before
        // eventUserLiveData has a value has no effect.
        if (thisUser == null) {
            return;
        }


        String uuid = ((EventUserDomainModel) thisUser).getUser().id;
        Single single = addUserToFriendsUseCase.execute(uuid);

        AddToFriendsSuccessCallback onSuccess = new AddToFriendsSuccessCallback(this);
        FunctionWrapper onSucessConsumer = new FunctionWrapper(8, onSuccess);

        AddToFriendsErrorCallback onError = new AddToFriendsErrorCallback(this);
        FunctionWrapper onErrorConsumer = new FunctionWrapper(9, onError);

        // Subscribing starts the request immediately; a second call starts a second request, since
        // nothing here checks for a request already in flight, and both callbacks receive this
        // ViewModel.
        io.reactivex.disposables.Disposable disposable = single.subscribe(onSucessConsumer, onErrorConsumer);

        compositeDisposable.a(disposable);
    }


}
