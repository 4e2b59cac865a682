package domain.bravano;

import app.repository.BravanoRepository;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

import threading.IoScheduler;

import usecase.UseCase;

/**
 * Bravano use case built on the IO scheduler. Both arguments are null-checked only after super
 * runs, so a null throws before the repository field is set.
 */
public final class BravanoPrimaryViewModel extends UseCase{

    public final BravanoRepository bravanoRepository;

    public BravanoPrimaryViewModel(
        BravanoRepository _bravanoRepository,
        SchedulersFacade schedulersFacade
    ){
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_bravanoRepository, "_bravanoRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        this.bravanoRepository=_bravanoRepository;
    }
}
