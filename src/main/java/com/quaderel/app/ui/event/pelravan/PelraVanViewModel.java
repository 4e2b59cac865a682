/*
 * Holds the state of the business-matching screen: the use cases, settings and context it needs,
 * and a chain of LiveData that starts at fragmentType. A fragment type set through setFragmentType
 * feeds three switchMaps for filters, pending meetings and accepted meetings. Accepted meetings
 * feed the day tabs, whose mapping also updates selectedDayLiveData, which in turn feeds the
 * meeting list. Deleting, loading and the inbox thread lookup each subscribe to a Single and
 * register in disposables, which b() clears. Until a fragment type with a component is set,
 * deleteMeeting and loadMeetings do nothing.
 */
package com.quaderel.app.ui.event.pelravan;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;
import androidx.lifecycle.LiveData;

import app.pelravan.PelraVanCountUseCase;
import app.pelravan.PelraVanFetchUseCase;
import app.pelravan.PelraVanStatusUseCase;
import app.pelravan.PelraVanUpdateUseCase;
import app.pelravan.RestDomainUseCase;

import callbacks.IndexedCallback;
import callbacks.MeetingActionObserver;

import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import com.quaderel.domain.pelravan.usecase.AcceptMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.DeleteMeetingUseCase;
import com.quaderel.domain.pelravan.usecase.LoadMeetingsUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.component.usecase.ComponentAvailabilityUseCase;

import io.reactivex.disposables.CompositeDisposable;

import events.SchedulerProvider;

import filters.LoadFiltersUseCase;
import filters.ObserveFiltersUseCase;
import filters.SaveFiltersUseCase;

import inboxusecases.GetInboxThreadIfExistsUseCase;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import androidx.lifecycle.Transformations;

import meetingdomain.DeleteMeetingDomainBody;

import preferences.BusinessMatchingSharedPreferencesRepository;

import io.reactivex.Single;

import settings.AppSettingsHolder;

import app.jalvetec.LayoutInflater2;

public final class PelraVanViewModel extends a1_2 {

    /**
     * Read by the meeting-list mapping to choose between 12-hour and 24-hour time formatting.
     */
    public final Context context;
    /**
     * Source of the event timezone and current user id used by the mappings; both must be present
     * when those mappings run.
     */
    public final AppSettingsHolder storageRepository;
    public final BusinessMatchingSharedPreferencesRepository sharedPreferencesRepository;

    public final PelraVanFetchUseCase loadMeetingSessionsUseCase;
    public final LoadMeetingsUseCase loadMeetingsUseCase;
    public final PelraVanStatusUseCase observeMeetingsUseCase;
    public final PelraVanCountUseCase observeAcceptedMeetingsUseCase;
    public final PelraVanUpdateUseCase rejectMeetingUseCase;
    public final DeleteMeetingUseCase deleteMeetingUseCase;
    public final AcceptMeetingUseCase acceptMeetingUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;
    public final ComponentAvailabilityUseCase checkComponentDataLoadedUseCase;

    public final ObserveFiltersUseCase observeFiltersUseCase;
    public final SaveFiltersUseCase saveFiltersUseCase;
    public final LoadFiltersUseCase loadFiltersUseCase;

    /**
     * Collects every subscription this class starts, so clearing it stops them all together.
     */
    public final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * Both this and errorSubject are handed to MeetingActionObserver in deleteMeeting.
     */
    public final SchedulerProvider<com.quaderel.app.base.networkobserver.NetworkUIModel> successSubject = new SchedulerProvider<>();

    public final SchedulerProvider errorSubject = new SchedulerProvider();

    /**
     * Receives the conversation state produced by checkIfThreadExists.
     */
    public final h0_2 trigger = new h0_2(1);

    /**
     * Root of the LiveData chain; each switchMap built in the constructor re-runs when a new type
     * is set here.
     */
    public final j0_2<PelraVanFragmentType> fragmentType = new j0_2<>();

    public final LiveData<java.util.List<com.quaderel.app.model.filter.FilterCategory>> filtersLiveData;

    /**
     * Only read through the switchMap; its values come from the pending-meetings mapping.
     */
    public final LiveData<java.util.List<Object>> pendingMeetingsLiveData;

    public final LiveData acceptedMeetingsLiveData;

    public final LiveData daysWithMeetingsLiveData;

    public final j0_2 selectedDayLiveData;

    public final LiveData<java.util.List<Object>> meetingItemsLiveData;

    public PelraVanViewModel(
            Context _context,
            AppSettingsHolder _storageRepository,
            BusinessMatchingSharedPreferencesRepository _pelraVanSharedPreferencesRepository,
            PelraVanFetchUseCase _loadMeetingSessionsUseCase,
            LoadMeetingsUseCase _loadMeetingsUseCase,
            PelraVanStatusUseCase _observeMeetingsUseCase,
            PelraVanCountUseCase _observeAcceptedPelraVanMeetingsUseCase,
            PelraVanUpdateUseCase _rejectPelraVanMeetingUseCase,
            DeleteMeetingUseCase _deletePelraVanMeetingUseCase,
            AcceptMeetingUseCase _acceptPelraVanMeetingUseCase,
            RestDomainUseCase _joinPelraVanVideoCallUseCase,
            GetInboxThreadIfExistsUseCase _getInboxThreadIfExistsUseCase,
            ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase,
            ObserveFiltersUseCase _observePelraVanFiltersUseCase,
            SaveFiltersUseCase _savePelraVanFiltersUseCase,
            LoadFiltersUseCase _loadPelraVanFiltersUseCase
    ) {
        context = _context;
        storageRepository = _storageRepository;
        sharedPreferencesRepository = _pelraVanSharedPreferencesRepository;
        loadMeetingSessionsUseCase = _loadMeetingSessionsUseCase;
        loadMeetingsUseCase = _loadMeetingsUseCase;
        observeMeetingsUseCase = _observeMeetingsUseCase;
        observeAcceptedMeetingsUseCase = _observeAcceptedPelraVanMeetingsUseCase;
        rejectMeetingUseCase = _rejectPelraVanMeetingUseCase;
        deleteMeetingUseCase = _deletePelraVanMeetingUseCase;
        acceptMeetingUseCase = _acceptPelraVanMeetingUseCase;
        getInboxThreadIfExistsUseCase = _getInboxThreadIfExistsUseCase;
        checkComponentDataLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        observeFiltersUseCase = _observePelraVanFiltersUseCase;
        saveFiltersUseCase = _savePelraVanFiltersUseCase;
        loadFiltersUseCase = _loadPelraVanFiltersUseCase;
        // switchMap drops the source built for the previous fragment type and subscribes to the
        // one built for the new type.
        filtersLiveData = Transformations.switchMap(
                fragmentType,
                new PelraVanMapper(this, 0)
        );
        pendingMeetingsLiveData = Transformations.switchMap(
                fragmentType,
                new PelraVanMapper(this, 1)
        );
        acceptedMeetingsLiveData = Transformations.switchMap(
                fragmentType,
                new PelraVanMapper(this, 2)
        );
        // Must come after acceptedMeetingsLiveData is assigned, because it reads that field; Java
        // does not allow reading a final field before assignment.
        daysWithMeetingsLiveData = Transformations.map(
                acceptedMeetingsLiveData,
                new PelraVanMapper(this, 3)
        );
        j0_2 selectedDay = new j0_2();
        // Created and initialised before meetingItemsLiveData is derived from it, so the selection
        // exists when the meeting-list mapping first runs.
        LayoutInflater2.setLiveDataValue(null, selectedDay);
        selectedDayLiveData = selectedDay;
        // Maps selection changes to the meeting list; the mapping itself reads the current value
        // of acceptedMeetingsLiveData.
        meetingItemsLiveData = Transformations.map(
                selectedDayLiveData,
                new PelraVanMapper(this, 4)
        );
    }

    /** Disposes the running subscriptions when the view model is cleared. */
    @Override
    public final void b() {
        disposables.clear();
    }

    public final void deleteMeeting(PelraVanMeetingDomainModel meeting) {
        // With no fragment type or no component, no request is sent and nothing is reported.
        PelraVanFragmentType fragmentType = (PelraVanFragmentType) this.fragmentType.d();
        if (fragmentType != null) {
            ComponentDomainModel component = fragmentType.getComponent();
            if (component != null) {
                DeleteMeetingDomainBody request = new DeleteMeetingDomainBody(
                        component.eventId,
                        component.id,
                        meeting.id
                );
                // The request carries the component's event id and id together with the meeting's
                // id.
                Single result = deleteMeetingUseCase.invoke(request);
                MeetingActionObserver observer =
                        new MeetingActionObserver(this, successSubject, errorSubject, 2);
                result.subscribe(observer);
                // Registered in disposables as well as subscribed, so a delete in flight is
                // disposed when b() clears them.
                disposables.add(observer);
            }
        }
    }

    public final void loadMeetings(boolean isLoadMore) {
        PelraVanFragmentType fragmentType = (PelraVanFragmentType) this.fragmentType.d();
        ComponentDomainModel component = fragmentType != null ? fragmentType.getComponent() : null;
        if (component != null) {
            CheckIfComponentDataIsLoadedDomainBody body = new CheckIfComponentDataIsLoadedDomainBody(
                    component
            );
            // Meetings are loaded only after this component check succeeds; onLoaded is given the
            // component and isLoadMore.
            Single result = checkComponentDataLoadedUseCase.checkAccess(body);
            PelraVanViewModel$loadMeetings$1 onLoaded = new PelraVanViewModel$loadMeetings$1(this, component,
                    isLoadMore);
            IndexedCallback onLoadedCallback = new IndexedCallback(5, onLoaded);
            // The error path uses one shared callback instance rather than a new one per call.
            PelraVanViewModel$loadMeetings$2 onError = PelraVanViewModel$loadMeetings$2.a;
            IndexedCallback onErrorCallback = new IndexedCallback(6, onError);
            ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onLoadedCallback, onErrorCallback);
            result.subscribe(observer);
            disposables.add(observer);
        }
    }

    /**
     * Opens the chat with a meeting's other person: the existing thread with them, or a new
     * conversation when there is none (or it can't be told), through trigger.
     */
    public final void checkIfThreadExists(com.quaderel.domain.user.UserDomainModel user) {
        // The lookup is made with a list holding just this user's id.
        Single result = getInboxThreadIfExistsUseCase.execute(java.util.Collections.singletonList(user.id));
        // The subscription is added to disposables, so a lookup still running when b() clears them
        // does not update trigger.
        disposables.add(result.subscribe(found -> {
            Object thread = ((events.FormSelectedEvent) found).value;
            trigger.setValue(thread != null
                    ? new pelravan.ConversationState((app.inbox2.InboxThreadDomainModel) thread, user)
                    : new pelravan.NewConversationState(user));
        }, error -> trigger.setValue(new pelravan.NewConversationState(user))));
    }

    public final void setFragmentType(ComponentDomainModel component, boolean isAccepted) {
        // isAccepted only chooses the wrapper type; both wrap the same component, and the
        // component is all the mappings read.
        final PelraVanFragmentType newFragmentType =
                isAccepted ? new PelraVanFragmentType.Accepted(component)
                        : new PelraVanFragmentType.Pending(component);
        fragmentType.l(newFragmentType);
    }
}
