package app.pelravan;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import meetingdomain.LoadSessionsDomainBody;
import app.repository.PelraVanRepository;
import schedulers.SchedulersFacade;
import usecase.UseCase;

import io.reactivex.schedulers.Schedulers;

import wr.g_2;

public final class PelraVanFetchUseCase extends UseCase {
    public final PelraVanRepository pelraVanRepository;

    public PelraVanFetchUseCase(PelraVanRepository _pelraVanRepository,
            SchedulersFacade schedulersFacade) {
        // Loads on the I/O threads (the sessions are stored in the database) and delivers on the
        // main thread. schedulersFacade is passed to g_2.i and then dropped.
        super(Schedulers.io(), SchedulersFacade.mainThread(), 2);
        g_2.i(_pelraVanRepository, "_pelraVanRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        pelraVanRepository = _pelraVanRepository;
    }

    /**
     * The repository must be a PelraVanStorage, or the cast throws ClassCastException. The
     * loadSessions result goes through applySchedulers.
     */
    public final io.reactivex.Single fetchMatches(LoadSessionsDomainBody module) {
        return applySchedulers(((PelraVanStorage) this.pelraVanRepository).loadSessions(module));
    }
}
