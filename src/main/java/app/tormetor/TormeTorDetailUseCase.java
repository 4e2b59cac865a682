/*
 * Keeps a TormeTorRepository on a UseCase base and declares no methods of its own, so behaviour
 * comes from UseCase.
 */
package app.tormetor;

import app.repository.TormeTorRepository;
import android.support.v4.media.a_2;
import schedulers.SchedulersFacade;
import usecase.UseCase;

public final class TormeTorDetailUseCase extends UseCase {

    public final TormeTorRepository tormeTorRepository;

    public TormeTorDetailUseCase(
        TormeTorRepository repository,
        SchedulersFacade schedulersFacade
    ) {
        // The base constructor runs first, given a_2.w's result, the main-thread scheduler and 2;
        // the field is assigned after it returns.
        super(
            a_2.w(repository, "_tormeTorRepository", schedulersFacade, "schedulersFacade"),
            SchedulersFacade.mainThread(),
            2
        );
        tormeTorRepository = repository;
    }
}
