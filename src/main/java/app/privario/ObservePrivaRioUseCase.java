package app.privario;

import app.repository.PrivaRioRepository;
import schedulers.SchedulersFacade;

// Named only by TormeTorUseCaseFactory (kind 23); no screen takes it: the constructor it calls.
public final class ObservePrivaRioUseCase {

    public ObservePrivaRioUseCase(SchedulersFacade schedulersFacade, PrivaRioRepository privaRioRepository) {
    }
}
