/*
 * Binds a PelraVanRepository to the UseCase base, which is given c_2.a(), the main-thread
 * scheduler from SchedulersFacade, and 0.
 */
package app.pelravan;

import app.repository.PelraVanRepository;
import schedulers.SchedulersFacade;
import usecase.UseCase;

import ts.c_2;

import wr.g_2;

public final class PelraVanCountUseCase extends UseCase {
    public final PelraVanRepository pelraVanRepository;

    public PelraVanCountUseCase(PelraVanRepository _pelraVanRepository,
            SchedulersFacade schedulersFacade) {
        super(c_2.a(), SchedulersFacade.mainThread(), 0);
        // Both arguments pass through g_2.i before the field is set, and only the repository is
        // kept.
        g_2.i(_pelraVanRepository, "_pelraVanRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        pelraVanRepository = _pelraVanRepository;
    }
}
