package onboarding;

import android.content.SharedPreferences;

import app.repository.SettingsRepository;
import schedulers.SchedulersFacade;
import settings.AppSettingsHolder;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tells whether the onboarding walkthrough still has to be shown: true until
 * CompleteOnBoardingUseCase has stored that it was completed (first run). Run through
 * OnboardingCallable kind 4.
 */
public final class LaunchOnBoardingUseCase extends UseCase {
    /** The preference CompleteOnBoardingUseCase sets. */
    public static final String KEY_ONBOARDING_COMPLETED = "_preferences_onboarding_completed";

    public final SettingsRepository repository;

    public LaunchOnBoardingUseCase(SchedulersFacade schedulers, SettingsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final boolean shouldLaunchOnboarding() {
        SharedPreferences preferences = ((AppSettingsHolder) repository).preferences;
        return !preferences.getBoolean(KEY_ONBOARDING_COMPLETED, false);
    }
}
