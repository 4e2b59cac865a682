package app.jalvetec;

import com.quaderel.data.storage.jalvetec.JalveTecStorage;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Searches the JalveTec entries of a component by phrase (SearchViewModel.searchJalveTecInComponentUseCase; the search itself is SearchQueryFunction's, on jalveTecStorage).
 */
public final class JalveTecUseCase extends UseCase {

    public final JalveTecStorage jalveTecStorage;

    public JalveTecUseCase(SchedulersFacade schedulersFacade, JalveTecStorage jalveTecStorage) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.jalveTecStorage = jalveTecStorage;
    }
}
