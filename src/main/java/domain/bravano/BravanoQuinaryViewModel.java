/*
 * Keeps a repository for a use case whose base constructor receives IoScheduler.get(), the
 * main-thread scheduler and the integer 2.
 */
package domain.bravano;

import app.repository.BravanoRepository;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

public final class BravanoQuinaryViewModel extends UseCase{

    public final BravanoRepository bravanoRepository;

    public BravanoQuinaryViewModel(
        BravanoRepository _bravanoRepository,
        SchedulersFacade schedulersFacade
    ){
        // mainThread is called statically, so the facade argument is only null-checked below and
        // never stored or used.
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_bravanoRepository, "_bravanoRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        this.bravanoRepository=_bravanoRepository;
    }
}
