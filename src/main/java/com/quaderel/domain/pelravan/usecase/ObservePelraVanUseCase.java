package com.quaderel.domain.pelravan.usecase;

import app.repository.PelraVanRepository;
import r9.PelraVanReminderScheduler;
import schedulers.SchedulersFacade;

// Named only by UseCaseFactory (kind 27); no screen or use case of the tree takes it: the constructor it calls.
public final class ObservePelraVanUseCase {

    public ObservePelraVanUseCase(PelraVanRepository pelraVanRepository, PelraVanReminderScheduler reminderRepository,
            SchedulersFacade schedulersFacade) {
    }
}
