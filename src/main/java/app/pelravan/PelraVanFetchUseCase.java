package app.pelravan;

import com.quaderel.data.storage.pelravan.PelraVanStorage;

import app.matching.PelraVanMeetingFragmentModule;
import app.repository.PelraVanRepository;
import app.schedulers.SchedulersFacade;
import app.usecase.UseCase;

import ts.c_2;

import wr.g_2;

public final class PelraVanFetchUseCase extends UseCase {
    public final PelraVanRepository pelraVanRepository;

    public PelraVanFetchUseCase(PelraVanRepository _pelraVanRepository,
            SchedulersFacade schedulersFacade) {
        // Uses the static main-thread scheduler. schedulersFacade is passed to g_2.i and then
        // dropped.
        super(c_2.a(), SchedulersFacade.mainThread(), 2);
        g_2.i(_pelraVanRepository, "_pelraVanRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        pelraVanRepository = _pelraVanRepository;
    }

    /**
     * The repository must be a PelraVanStorage, or the cast throws ClassCastException. The
     * loadSessions result goes through applySchedulers.
     */
    public final io.reactivex.internal.operators.single.e_2 fetchMatches(PelraVanMeetingFragmentModule module) {
        return applySchedulers(((PelraVanStorage) this.pelraVanRepository).loadSessions(module));
    }
}
