/*
 * View model for the gamification screen. It keeps the preferences repository, a
 * CompositeDisposable for Rx subscriptions, and event and message holders; onCleared disposes the
 * subscriptions.
 */
package gamification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import kotlin.jvm.internal.Intrinsics;

import events.SchedulerProvider;

import preferences.GamificationSharedPreferencesRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class GamificationViewModel extends ViewModel {

    public final GamificationSharedPreferencesRepository gamificationSharedPreferencesRepository;
    public final CompositeDisposable disposables;
    public final h0_2 events;
    public final SchedulerProvider messages;

    /**
     * Neither final nor set in the constructor, so it stays null until assigned.
     */
    public GamificationFragmentArgs args;

    public GamificationViewModel(
        GamificationSharedPreferencesRepository _gamificationSharedPreferencesRepository
    ) {
        super();
        Intrinsics.checkNotNullParameter(
            _gamificationSharedPreferencesRepository,
            "_gamificationSharedPreferencesRepository"
        );
        this.gamificationSharedPreferencesRepository = _gamificationSharedPreferencesRepository;
        this.disposables = new CompositeDisposable();
        this.events = new h0_2(1);
        this.messages = new SchedulerProvider();
    }

    @Override
    public final void onCleared() {
        // Disposing here ends every subscription collected in disposables so none outlives the
        // view model.
        this.disposables.dispose();
    }
}
