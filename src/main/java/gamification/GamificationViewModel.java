package gamification;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import checks.Checks;

import livedata.SingleLiveEvent;

import preferences.GamificationSharedPreferencesRepository;

import subscriptions.DisposableBag;

/**
 * Keeps the preferences repository and a disposable bag. args is not set by the constructor and
 * stays null until it is assigned.
 */
public final class GamificationViewModel extends ViewModel {

    public final GamificationSharedPreferencesRepository gamificationSharedPreferencesRepository;
    public final DisposableBag disposables;
    public final h0_2 events;
    public final SingleLiveEvent messages;

    public GamificationFragmentArgs args;

    public GamificationViewModel(
        GamificationSharedPreferencesRepository _gamificationSharedPreferencesRepository
    ) {
        super();
        Checks.checkNotNullParameter(
            _gamificationSharedPreferencesRepository,
            "_gamificationSharedPreferencesRepository"
        );
        this.gamificationSharedPreferencesRepository = _gamificationSharedPreferencesRepository;
        this.disposables = new DisposableBag(0);
        this.events = new h0_2(1);
        this.messages = new SingleLiveEvent();
    }

    /**
     * Disposes everything in the bag when the view model is cleared.
     */
    @Override
    public final void onCleared() {
        this.disposables.dispose();
    }
}
