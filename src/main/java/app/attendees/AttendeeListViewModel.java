/*
 * Holds the dependencies and observable state of the attendee list screen: five collaborators
 * arrive through the constructor and are stored unchanged, while a CompositeDisposable and four
 * holder objects are created fresh for each instance. Subscriptions added to the disposable are
 * released together when b() runs.
 */
package app.attendees;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.domain.component.usecase.ShouldShowAvailabilityUseCase;
import com.quaderel.domain.event.usecase.GetCurrentEventUseCase;

import app.component.usecase.EventsUseCase;

import io.reactivex.disposables.CompositeDisposable;

import kotlin.jvm.internal.Intrinsics;

import users.GetMyProfileUseCase;

import app.repository.SettingsRepository;

public final class AttendeeListViewModel extends a1_2 {
    /**
     * Collects RxJava subscriptions; clearing it in b() disposes every one added so far.
     */
    public final CompositeDisposable disposable;
    public final h0_2 attendeesState;
    public final j0_2 attendeeItems;
    public final j0_2 navigationEvents;
    public final j0_2 errorMessages;
    public final GetCurrentEventUseCase getCurrentEventUseCase;
    public final GetMyProfileUseCase getMyProfileUseCase;
    public final SettingsRepository storageRepository;
    public final ShouldShowAvailabilityUseCase shouldShowAvailabilityUseCase;
    public final EventsUseCase getAttendeeComponentsFromEventUseCase;

    public AttendeeListViewModel(GetCurrentEventUseCase _getCurrentEventUseCase, GetMyProfileUseCase _getMyProfileUseCase, SettingsRepository _storageRepository, ShouldShowAvailabilityUseCase _shouldShowAvailabilityUseCase, EventsUseCase _getAttendeeComponentsFromEventUseCase) {
        // Each dependency is checked before any field is assigned, so a null argument makes
        // construction fail at once instead of on first use.
        Intrinsics.checkNotNullParameter(_getCurrentEventUseCase, "_getCurrentEventUseCase");
        Intrinsics.checkNotNullParameter(_getMyProfileUseCase, "_getMyProfileUseCase");
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_shouldShowAvailabilityUseCase, "_shouldShowAvailabilityUseCase");
        Intrinsics.checkNotNullParameter(_getAttendeeComponentsFromEventUseCase, "_getAttendeeComponentsFromEventUseCase");
        this.getCurrentEventUseCase = _getCurrentEventUseCase;
        this.getMyProfileUseCase = _getMyProfileUseCase;
        this.storageRepository = _storageRepository;
        this.shouldShowAvailabilityUseCase = _shouldShowAvailabilityUseCase;
        this.getAttendeeComponentsFromEventUseCase = _getAttendeeComponentsFromEventUseCase;
        this.disposable = new CompositeDisposable();
        this.attendeesState = new h0_2(1);
        this.attendeeItems = new j0_2();
        this.navigationEvents = new j0_2();
        this.errorMessages = new j0_2();
    }

    @Override
    public final void b() {
        // clear() rather than dispose() disposes the current subscriptions but leaves the
        // composite usable, so anything added after this call is tracked rather than disposed
        // immediately.
        this.disposable.clear();
    }
}
