/*
 * Binds a PelraVanRepository to the UseCase base, which is given RxJava's Schedulers.io() as its
 * first scheduler instead of c_2.a() used by the sibling use cases, plus mainThread() and 2.
 */
package app.pelravan;

import app.repository.PelraVanRepository;
import schedulers.SchedulersFacade;
import usecase.UseCase;

import ts.c_2;

import wr.g_2;

public final class PelraVanUpdateUseCase extends UseCase {
    public final PelraVanRepository pelraVanRepository;

    public PelraVanUpdateUseCase(PelraVanRepository _pelraVanRepository,
            SchedulersFacade schedulersFacade) {
        super(io.reactivex.schedulers.Schedulers.io(), SchedulersFacade.mainThread(), 2);
        // schedulersFacade reaches g_2.i and is not stored.
        g_2.i(_pelraVanRepository, "_pelraVanRepository");
        g_2.i(schedulersFacade, "schedulersFacade");
        pelraVanRepository = _pelraVanRepository;
    }
}
