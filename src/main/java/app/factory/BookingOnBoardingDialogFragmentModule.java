/*
 * The constructor starts following the stored check-in list into userList. loadUsers requests one
 * page from participantsUseCase for source, then publishes a PaginationMeta whose cursor is the id
 * of the last user in userList, plus a Completed or Refreshed state. checkIn and checkOut pick the
 * event or agenda-session request by source's subtype and share subscribeAction, which posts the
 * matching state on success. Every callback and subscription is kept in disposables until
 * onCleared.
 */
package app.factory;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.checkin.usecase.CheckInActionUseCase;
import app.checkin.usecase.CheckInListUseCase;
import app.checkin.usecase.CheckInQueryUseCase;
import app.checkin.usecase.CheckInStatusUseCase;
import app.checkin.usecase.CheckInUseCase;
import app.checkin.usecase.PrinterUseCase;

import checkin.AgendaSessionTicketCheckOutRequest;
import checkin.AgendaSessionTicketUuidRequest;
import checkin.CheckInStatusOut;
import checkin.CheckInUsersPageRequest;
import checkin.EventTicketCheckOutRequest;

import com.quaderel.app.base.networkobserver.NetworkUIModel;
import com.quaderel.app.ui.event.admin.checkin.event.CheckInUIModel;
import com.quaderel.domain.admin.checkin.model.CheckInUserSourceDomainModel;
import com.quaderel.domain.eventbadge.usecase.GetEventBadgeUseCase;
import com.quaderel.domain.user.UserDomainModel;

import events.SchedulerProvider;

import io.reactivex.Single;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import observers.BaseCallback;

import participants.ParticipantsUseCase;

import results.ResultModel;

/**
 * The admin check-in list (CheckInFragment's view model; the name is the renamer's): the users of
 * an event or agenda session page by page, checking each in or out. The users come from the
 * stored check-in list, which every loaded page and every check-in answer updates.
 */
public final class BookingOnBoardingDialogFragmentModule extends ViewModel {
    /** Users per page requested from the backend. */
    public static final int PAGE_SIZE = 20;

    /**
     * checkInStatusUseCase checks users in for an event and checkInActionUseCase for an agenda
     * session. checkInUseCase's repository gives both check-outs, which its applySchedulers wraps.
     * participantsUseCase loads pages, and checkInListUseCase gives the stored list.
     */
    public final CheckInStatusUseCase checkInStatusUseCase;
    public final CheckInActionUseCase checkInActionUseCase;
    public final CheckInUseCase checkInUseCase;
    public final CheckInQueryUseCase checkInQueryUseCase;
    public final ParticipantsUseCase participantsUseCase;
    public final PrinterUseCase printerUseCase;
    public final GetEventBadgeUseCase eventBadgeConfigUseCase;
    public final CheckInListUseCase checkInListUseCase;

    /** The event or agenda session whose users are listed; set by the screen before any load. */
    public CheckInUserSourceDomainModel source;

    /**
     * These are handed to BaseCallback or posted by the callbacks; loadingState covers first pages
     * and check actions, paginationLoadingState only later pages.
     */
    public final SchedulerProvider<NetworkUIModel> networkState = new SchedulerProvider<>();
    public final SchedulerProvider<Boolean> loadingState = new SchedulerProvider<>();
    public final SchedulerProvider<Boolean> paginationLoadingState = new SchedulerProvider<>();
    public final SchedulerProvider<CheckInUIModel> uiModel = new SchedulerProvider<>();
    public final MutableLiveData<PaginationMeta> paginationMetaUpdates = new MutableLiveData<>();
    /**
     * Only the stored-list subscription sets this; lastUserId reads it for the next cursor.
     */
    public final MutableLiveData<List<UserDomainModel>> userList = new MutableLiveData<>();
    public final CompositeDisposable disposables = new CompositeDisposable();

    public BookingOnBoardingDialogFragmentModule(CheckInStatusUseCase _checkInStatusUseCase, CheckInActionUseCase _checkInActionUseCase, CheckInUseCase _checkInUseCase, CheckInQueryUseCase _checkInQueryUseCase, ParticipantsUseCase _participantsUseCase, PrinterUseCase _printerUseCase, GetEventBadgeUseCase _eventBadgeConfigUseCase, CheckInListUseCase _checkInListUseCase) {
        // Each check throws NullPointerException naming the parameter when that parameter is null.
        Intrinsics.checkNotNullParameter(_checkInStatusUseCase, "_checkInStatusUseCase");
        Intrinsics.checkNotNullParameter(_checkInActionUseCase, "_checkInActionUseCase");
        Intrinsics.checkNotNullParameter(_checkInUseCase, "_checkInUseCase");
        Intrinsics.checkNotNullParameter(_checkInQueryUseCase, "_checkInQueryUseCase");
        Intrinsics.checkNotNullParameter(_participantsUseCase, "_participantsUseCase");
        Intrinsics.checkNotNullParameter(_printerUseCase, "_printerUseCase");
        Intrinsics.checkNotNullParameter(_eventBadgeConfigUseCase, "_eventBadgeConfigUseCase");
        Intrinsics.checkNotNullParameter(_checkInListUseCase, "_checkInListUseCase");
        checkInStatusUseCase = _checkInStatusUseCase;
        checkInActionUseCase = _checkInActionUseCase;
        checkInUseCase = _checkInUseCase;
        checkInQueryUseCase = _checkInQueryUseCase;
        participantsUseCase = _participantsUseCase;
        printerUseCase = _printerUseCase;
        eventBadgeConfigUseCase = _eventBadgeConfigUseCase;
        checkInListUseCase = _checkInListUseCase;
        // The stored list is followed for the view model's lifetime.
        disposables.add(checkInListUseCase.applySchedulers(checkInListUseCase.checkInRepository.observeCheckInUsers())
                .subscribe(users -> userList.setValue((List<UserDomainModel>) users), error -> { }));
    }

    /**
     * Loads the page after cursor (null: the first page, which replaces the stored list). refresh
     * marks a pull-to-refresh, answered with Refreshed instead of Completed.
     */
    public final void loadUsers(String cursor, final boolean refresh) {
        // A null cursor is sent as an empty string; every request asks for PAGE_SIZE, 20, users.
        CheckInUsersPageRequest request = new CheckInUsersPageRequest(source, PAGE_SIZE, cursor == null ? "" : cursor);
        // A first page drives the main loading indicator, a later page only the pagination one.
        SchedulerProvider<Boolean> loading = cursor == null ? loadingState : paginationLoadingState;
        BaseCallback<ResultModel> callback = new BaseCallback<ResultModel>(networkState, loading) {
            @Override
            public void onSuccess(ResultModel page) {
                super.onSuccess(page);
                // The cursor is read from userList when the answer arrives: with users u1, u2, u3
                // shown and more items, the meta is (true, "u3").
                paginationMetaUpdates.postValue(new PaginationMeta(page.hasMoreItems, lastUserId()));
                uiModel.postValue(refresh ? CheckInUIModel.Refreshed.INSTANCE : CheckInUIModel.Completed.INSTANCE);
            }

            @Override
            public void onError(Throwable error) {
                super.onError(error);
                // A failed page, first or later, refresh or not, posts Completed, never Refreshed,
                // after BaseCallback's own onError.
                uiModel.postValue(CheckInUIModel.Completed.INSTANCE);
            }
        };
        ((Single<ResultModel>) participantsUseCase.execute(request)).subscribe(callback);
        // Added after subscribing, so onCleared disposes a page request still in flight.
        disposables.add(callback);
    }

    /** Checks the user in for the listed event or agenda session. */
    public final void checkIn(UserDomainModel user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Single answer;
        // An AgendaSession source checks in with its event, component and session ids. Any other
        // source is cast to Event, so a null source fails when eventId is read, and another
        // subtype fails the cast.
        if (source instanceof CheckInUserSourceDomainModel.AgendaSession) {
            CheckInUserSourceDomainModel.AgendaSession session = (CheckInUserSourceDomainModel.AgendaSession) source;
            answer = checkInActionUseCase.performAction(new AgendaSessionTicketUuidRequest(session.eventId, user.id, session.componentId, null, session.agendaSessionId));
        } else {
            CheckInUserSourceDomainModel.Event event = (CheckInUserSourceDomainModel.Event) source;
            answer = checkInStatusUseCase.performAction(new CheckInStatusOut(event.eventId, user.id, null));
        }
        subscribeAction(answer, CheckInUIModel.CheckIn.INSTANCE);
    }

    /** Checks the user out of the listed event or agenda session. */
    public final void checkOut(UserDomainModel user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Single answer;
        // Same subtype choice as checkIn: an AgendaSession checks out of its session, and anything
        // else is cast to Event.
        if (source instanceof CheckInUserSourceDomainModel.AgendaSession) {
            CheckInUserSourceDomainModel.AgendaSession session = (CheckInUserSourceDomainModel.AgendaSession) source;
            answer = checkInUseCase.checkInRepository.checkOutAgendaSessionTicketWithUuid(new AgendaSessionTicketCheckOutRequest(session.eventId, user.id, session.componentId, null, session.agendaSessionId));
        } else {
            CheckInUserSourceDomainModel.Event event = (CheckInUserSourceDomainModel.Event) source;
            answer = checkInUseCase.checkInRepository.checkOutEventTicketWithUuid(new EventTicketCheckOutRequest(event.eventId, user.id, null));
        }
        // The check-out answer is wrapped here by checkInUseCase.applySchedulers before
        // subscribing, which the check-in answers are not.
        subscribeAction(checkInUseCase.applySchedulers(answer), CheckInUIModel.CheckOut.INSTANCE);
    }

    @Override
    public final void onCleared() {
        // Disposes every page request, every check action and the stored-list subscription started
        // in the constructor.
        disposables.clear();
    }

    /**
     * Shared by checkIn and checkOut: progress goes on loadingState, done is posted only on
     * success, and errors are left to BaseCallback's onError.
     */
    private void subscribeAction(Single answer, final CheckInUIModel done) {
        BaseCallback<Object> callback = new BaseCallback<Object>(networkState, loadingState) {
            @Override
            public void onSuccess(Object result) {
                super.onSuccess(result);
                uiModel.postValue(done);
            }
        };
        answer.subscribe(callback);
        // Kept so onCleared disposes an action still waiting for its answer.
        disposables.add(callback);
    }

    /** The backend pages by max_id: the id of the last user shown. */
    private String lastUserId() {
        List<UserDomainModel> users = userList.getValue();
        // Null before the stored list first emits or while it is empty; handed back to loadUsers,
        // a null cursor loads the first page again.
        return users == null || users.isEmpty() ? null : users.get(users.size() - 1).id;
    }

    /** Whether more pages follow, and the cursor of the next one. */
    public static final class PaginationMeta {
        /**
         * hasMorePages is the page's hasMoreItems; paginationCursor is lastUserId at the moment
         * that page answered.
         */
        public final boolean hasMorePages;
        public final String paginationCursor;

        public PaginationMeta(boolean hasMorePages, String paginationCursor) {
            this.hasMorePages = hasMorePages;
            this.paginationCursor = paginationCursor;
        }
    }
}
