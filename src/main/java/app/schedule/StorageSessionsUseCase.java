/*
 * Holds a SettingsRepository and a ThreadRepository for a UseCase given
 * threading.IoScheduler.get(), SchedulersFacade.mainThread() and 3, the same construction as
 * StorageSessionsSyncUseCase.
 */
package app.schedule;

import app.repository.SettingsRepository;
import app.repository.ThreadRepository;
import schedulers.SchedulersFacade;
import usecase.UseCase;

import ts.c_2;

import wr.g_2;

public final class StorageSessionsUseCase extends UseCase {
    public final SettingsRepository storageRepository;
    public final ThreadRepository sessionsRepository;

    public StorageSessionsUseCase(SettingsRepository _storageRepository, ThreadRepository _sessionsRepository,
            SchedulersFacade facade) {
        super(threading.IoScheduler.get(), SchedulersFacade.mainThread(), 3);
        // Each argument goes to g_2.i first, and only the two repositories are kept.
        g_2.i(_storageRepository, "_storageRepository");
        g_2.i(_sessionsRepository, "_sessionsRepository");
        g_2.i(facade, "facade");
        storageRepository = _storageRepository;
        sessionsRepository = _sessionsRepository;
    }
}
