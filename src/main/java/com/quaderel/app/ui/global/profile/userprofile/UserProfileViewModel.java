/*
 * Holds the state of a user profile screen. Setting a user id in userUuidLiveData drives
 * userLiveData through switchMap, and joinVideoCallWithUser reads the same value, so it does
 * nothing until an id is set. getUser, joinVideoCallWithUser and setupPelraVanButton each run a
 * use case and pass results to callbacks that hold this view model.
 * access$prepareUserTagsFromCurrentEvent publishes a loaded user state to userData and, when the
 * user has tags, maps them against the current event. All subscriptions go into one
 * CompositeDisposable that onCleared clears.
 */
package com.quaderel.app.ui.global.profile.userprofile;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.LiveData;

import app.component.usecase.EventsUseCase;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInEventCallback;
import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFunction;
import remote.LeadScanRemoteApi;
import com.quaderel.domain.component.usecase.GetPelraVanComponentsFromEventUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import app.usecase.RestDeleteUseCase;
import app.usecase.RestFetchUseCase;
import app.usecase.RestSyncUseCase;

import app.network.ConnectivityLiveData;

import app.event.domain.EventIdDomainBody;

import events.SchedulerProvider;

import domain.bravano.BravanoPrimaryViewModel;

import friendsdata.FriendsDataStore;

import friend.AddUserToFriendsUseCase;
import friendusecases.DeleteUserFromFriendsUseCase;

import inboxusecases.GetInboxThreadIfExistsUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.observers.LambdaObserver;
import io.reactivex.Observable;

import java.util.List;
import com.quaderel.domain.component.model.ComponentDomainModel;

import lambdas.LambdaAdapter;

import io.reactivex.internal.operators.observable.ObservableMap;

import profilecomponents.MappingFunction;
import com.quaderel.app.ui.global.profile.userprofile.UserProfileUIModel.UserLoaded;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Single;

import app.repository.SettingsRepository;

import calls.JoinVideoCallParams;


import settings.AppSettingsHolder;

import androidx.lifecycle.Transformations;

import userusecases.GetUserUseCase;

public final class UserProfileViewModel extends ViewModel {

    public final GetUserUseCase getUserUseCase;
    public final AddUserToFriendsUseCase addUserToFriendsUseCase;
    public final DeleteUserFromFriendsUseCase deleteUserFromFriendsUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final GetPelraVanComponentsFromEventUseCase getPelraVanComponentsFromEventUseCase;
    public final RestSyncUseCase getCommonComponentListUseCase;
    public final RestFetchUseCase getCommonFilterTagsUseCase;
    public final EventsUseCase getAttendeeComponentsFromEventUseCase;
    /**
     * Its restDomainRepository must be a LeadScanRemoteApi, because joinVideoCallWithUser casts it
     * to that type.
     */
    public final RestDeleteUseCase joinVideoCallWithUserUseCase;
    public final BravanoPrimaryViewModel getExhibitorContactUserUseCase;

    /**
     * Must be an AppSettingsHolder; setupPelraVanButton casts it to that type to read the current
     * event id.
     */
    public final SettingsRepository storageRepository;
    public final FriendsDataStore friendsLiveDataProvider;

    public final CompositeDisposable disposables;

    /**
     * Source of the profile's user id: each value set here makes userLiveData switch to a new
     * source, and joinVideoCallWithUser reads its current value.
     */
    public final MutableLiveData userUuidLiveData;
    public final LiveData userLiveData;

    /**
     * Both are handed to CheckInEventCallback in joinVideoCallWithUser; they are created once, so
     * every call shares them.
     */
    public final SchedulerProvider successSubject;
    public final SchedulerProvider errorSubject;
    public final ConnectivityLiveData resourceProvider;

    public final MutableLiveData userData;
    public final MutableLiveData pelraVanComponentsLiveData;
    public final h0_2<List<ComponentDomainModel>> loadingState;
    public final MutableLiveData errorLiveData;
    public final MutableLiveData toastMessage;
    public final MutableLiveData chatEventLiveData = new MutableLiveData();

    public UserProfileViewModel(
        Context context,
        GetUserUseCase _getUserUseCase,
        AddUserToFriendsUseCase _addUserToFriendsUseCase,
        DeleteUserFromFriendsUseCase _deleteUserFromFriendsUseCase,
        GetInboxThreadIfExistsUseCase _getInboxThreadIfExistsUseCase,
        GetCurrentEventUseCase _getCurrentEventUseCase,
        GetPelraVanComponentsFromEventUseCase _getPelraVanComponentsFromEventUseCase,
        RestSyncUseCase _getCommonComponentListUseCase,
        RestFetchUseCase _getCommonFilterTagsUseCase,
        EventsUseCase _getAttendeeComponentsFromEventUseCase,
        RestDeleteUseCase _joinVideoCallWithUserUseCase,
        BravanoPrimaryViewModel _getExhibitorContactUserUseCase,
        SettingsRepository _storageRepository,
        FriendsDataStore _friendsLiveDataProvider
    ) {
        super();
        getUserUseCase = _getUserUseCase;
        addUserToFriendsUseCase = _addUserToFriendsUseCase;
        deleteUserFromFriendsUseCase = _deleteUserFromFriendsUseCase;
        getInboxThreadIfExistsUseCase = _getInboxThreadIfExistsUseCase;
        getCurrentEventUseCase = _getCurrentEventUseCase;
        getPelraVanComponentsFromEventUseCase = _getPelraVanComponentsFromEventUseCase;
        getCommonComponentListUseCase = _getCommonComponentListUseCase;
        getCommonFilterTagsUseCase = _getCommonFilterTagsUseCase;
        getAttendeeComponentsFromEventUseCase = _getAttendeeComponentsFromEventUseCase;
        joinVideoCallWithUserUseCase = _joinVideoCallWithUserUseCase;
        getExhibitorContactUserUseCase = _getExhibitorContactUserUseCase;
        storageRepository = _storageRepository;
        friendsLiveDataProvider = _friendsLiveDataProvider;

        disposables = new CompositeDisposable();

        userUuidLiveData = new MutableLiveData<>();
        // When the uuid changes, switchMap stops observing the previous user source, so only the
        // latest id's result reaches userLiveData; nothing runs until userLiveData has an active
        // observer.
        userLiveData = Transformations.switchMap(userUuidLiveData, new SessionDescriptionFunction(this, 6));

        successSubject = new SchedulerProvider();
        errorSubject = new SchedulerProvider();
        // Keeps the constructor's Context for as long as the view model lives.
        resourceProvider = new ConnectivityLiveData(context);

        userData = new MutableLiveData<>();
        pelraVanComponentsLiveData = new MutableLiveData<>();
        loadingState = new h0_2(1);
        errorLiveData = new MutableLiveData<>();
        toastMessage = new MutableLiveData<>();
    }

    /**
     * userData is set right after subscribing, so observers see the user before the tag mapping
     * finishes; this must run on the main thread because LiveData.setValue requires it. Null tags
     * skip the event lookup, but an empty list still fetches the current event.
     */
    public static final void access$prepareUserTagsFromCurrentEvent(UserProfileViewModel $this, UserLoaded
            userState) {
        List userTags = userState.user.tags;
        if (userTags != null) {
            Single currentEvent = $this.getCurrentEventUseCase.execute();
            LambdaAdapter tagsMapper = new LambdaAdapter(28,
                new UserProfileViewModel$prepareUserTagsFromCurrentEvent$1(userTags));
            // The mapper holds the user's tags and receives the current event. The error function
            // is a shared instance with no reference to this view model, so a failure leaves
            // userData as already set.
            Single userEventTags = new io.reactivex.internal.operators.single.SingleMap(currentEvent, tagsMapper);
            LambdaAdapter successFunction = new LambdaAdapter(29,
                new UserProfileViewModel$prepareUserTagsFromCurrentEvent$2($this));
            MappingFunction errorFunction = new MappingFunction(0,
                UserProfileViewModel$prepareUserTagsFromCurrentEvent$3.INSTANCE);
            ConsumerSingleObserver loading = new ConsumerSingleObserver<>(successFunction, errorFunction);
            userEventTags.subscribe(loading);

            $this.disposables.add(loading);
        }

        $this.userData.setValue(userState);
    }

    @Override
    public final void onCleared() {
        disposables.clear();
    }

    public final void getUser(String id) {
        // The use case returns an Observable, so the user may be emitted more than once; each
        // emission goes through a mapping function that holds this view model, then to the success
        // function.
        Observable userSource = getUserUseCase.execute(id);
        LambdaAdapter filterFunction = new LambdaAdapter(19, new UserProfileViewModel$getUser$1(this));
        Observable filteredUser = new ObservableMap(userSource, filterFunction);

        LambdaAdapter successFunction = new LambdaAdapter(20, new UserProfileViewModel$getUser$2(this));
        LambdaAdapter errorFunction = new LambdaAdapter(21, new UserProfileViewModel$getUser$3(this));

        // Completion and the subscribe event are ignored, so only items and errors have an effect;
        // an error ends the stream and no further users arrive.
        LambdaObserver observer = new LambdaObserver<>(successFunction, errorFunction, io.reactivex.internal.functions.Functions.EMPTY_ACTION, io.reactivex.internal.functions.Functions.emptyConsumer());
        filteredUser.subscribe(observer);
        disposables.add(observer);
    }

    public final void joinVideoCallWithUser() {

        // Reads only the current value; it is null when no uuid has been set, and then no call is
        // made.
        String uuid = (String) userUuidLiveData.getValue();

        if (uuid != null) {
            final JoinVideoCallParams body = new JoinVideoCallParams(uuid);
            final RestDeleteUseCase useCase = joinVideoCallWithUserUseCase;
            // The remote Single is passed through the use case's applySchedulers before the
            // subscription below.
            final Single joinCall = useCase.applySchedulers(
                ((LeadScanRemoteApi) useCase.restDomainRepository).joinVideoCallWithUser(body));

            // Gets the uuid, both shared subjects and NetworkObserverMode.ALL; it is both the
            // observer and the Disposable added to disposables.
            final CheckInEventCallback callback = new CheckInEventCallback(this, uuid, successSubject, errorSubject,
                    NetworkObserverMode.ALL, 5);

            joinCall.subscribe(callback);
            disposables.add(callback);
        }
    }

    /**
     * Does nothing when no event id is stored. Otherwise it fetches the event's business matching
     * components, flat-maps them with the event id and userUuid, and passes the result through two
     * mappers. The outcome goes to the success function together with
     * isPelraVanAlreadyDone.
     */
    public final void setupPelraVanButton(String userUuid, boolean isPelraVanAlreadyDone) {
        // A Number from settings; intValue keeps only the low 32 bits, so an id must fit in an int
        // (42 goes through as 42).
        final Number eventId = ((AppSettingsHolder) storageRepository).getCurrentEventId();
        if (eventId != null) {
            int eventIdInt = eventId.intValue();
            final EventIdDomainBody body = new EventIdDomainBody(eventIdInt);
            final Single components = getPelraVanComponentsFromEventUseCase.execute(body);

            // Captures eventIdInt and userUuid at call time, so later changes to userUuidLiveData
            // do not affect this chain.
            final LambdaAdapter componentsFlatMapper = new LambdaAdapter(14,
                new UserProfileViewModel$setupPelraVanButton$1$1(this, eventIdInt, userUuid));
            final io.reactivex.internal.operators.single.c_2 allComponents =
                new io.reactivex.internal.operators.single.c_2(components, componentsFlatMapper, 0);
            final LambdaAdapter firstMapper = new LambdaAdapter(15,
                UserProfileViewModel$setupPelraVanButton$1$2.INSTANCE);
            final io.reactivex.internal.operators.single.c_2 firstMapped =
                new io.reactivex.internal.operators.single.c_2(allComponents, firstMapper, 2);
            final LambdaAdapter secondMapper = new LambdaAdapter(16,
                UserProfileViewModel$setupPelraVanButton$1$3.INSTANCE);
            final Single secondMapped = new io.reactivex.internal.operators.single.SingleMap(firstMapped, secondMapper);

            // isPelraVanAlreadyDone is also fixed at call time and reaches the success function
            // with the mapped result; a failure at any step of the chain goes to the error
            // function instead.
            final LambdaAdapter successFunction = new LambdaAdapter(17,
                new UserProfileViewModel$setupPelraVanButton$1$4(this, isPelraVanAlreadyDone));
            final LambdaAdapter errorFunction = new LambdaAdapter(18,
                new UserProfileViewModel$setupPelraVanButton$1$5(this));
            final ConsumerSingleObserver callback = new ConsumerSingleObserver<>(successFunction, errorFunction);
            secondMapped.subscribe(callback);

            // Repeated calls each start their own chain; all of them are kept until onCleared.
            disposables.add(callback);
        }
    }
}
