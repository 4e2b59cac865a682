package com.quaderel.domain.pelravan.usecase;

import app.pelravan.PelraVanFetchUseCase;
import schedulers.SchedulersFacade;

// Named only by UseCaseFactory (kind 28); no screen or use case of the tree takes it: the constructor it calls.
public final class PelraVanSyncUseCase {

    public PelraVanSyncUseCase(PelraVanFetchUseCase pelraVanFetchUseCase, PelraVanRemindersUseCase pelraVanRemindersUseCase,
            SchedulersFacade schedulersFacade) {
    }
}
