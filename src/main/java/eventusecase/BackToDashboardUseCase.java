package eventusecase;

import app.repository.SettingsRepository;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Leaving the event screens for the dashboard: the current event is forgotten (its stored data
 * stays). MainViewModel runs it through BackToDashboardCallable.
 */
public final class BackToDashboardUseCase extends UseCase {
    public final SettingsRepository settingsRepository;

    public BackToDashboardUseCase(SchedulersFacade schedulers, SettingsRepository _settingsRepository) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_settingsRepository, "_settingsRepository");
        settingsRepository = _settingsRepository;
    }
}
