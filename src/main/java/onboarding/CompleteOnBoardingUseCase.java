package onboarding;

import app.repository.SettingsRepository;
import schedulers.SchedulersFacade;
import settings.AppSettingsHolder;
import threading.IoScheduler;
import usecase.UseCase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores that the onboarding walkthrough was completed (or skipped), so that it is not shown
 * again. Run through OnboardingCallable kind 3.
 */
public final class CompleteOnBoardingUseCase extends UseCase {
    public final SettingsRepository repository;

    public CompleteOnBoardingUseCase(SchedulersFacade schedulers, SettingsRepository _repository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final void completeOnboarding() {
        ((AppSettingsHolder) repository).preferences.edit()
                .putBoolean(LaunchOnBoardingUseCase.KEY_ONBOARDING_COMPLETED, true)
                .commit();
    }
}
