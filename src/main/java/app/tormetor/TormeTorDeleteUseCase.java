/*
 * Keeps a TormeTorRepository on a UseCase base and declares no methods, so every behaviour comes
 * from UseCase.
 */
package app.tormetor;

import app.repository.TormeTorRepository;
import android.support.v4.media.a_2;
import schedulers.SchedulersFacade;
import usecase.UseCase;

public final class TormeTorDeleteUseCase extends UseCase {

    public final TormeTorRepository tormeTorRepository;

    public TormeTorDeleteUseCase(
        TormeTorRepository repository,
        SchedulersFacade schedulersFacade
    ) {
        // Runs before tormeTorRepository is set; passes a_2.w's result, the main-thread scheduler
        // and 0, where the other TormeTor use cases pass 2.
        super(
            a_2.w(repository, "_tormeTorRepository", schedulersFacade, "schedulersFacade"),
            SchedulersFacade.mainThread(),
            0
        );
        tormeTorRepository = repository;
    }
}
