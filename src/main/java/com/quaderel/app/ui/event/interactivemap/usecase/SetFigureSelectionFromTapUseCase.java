package com.quaderel.app.ui.event.interactivemap.usecase;

import io.reactivex.internal.operators.single.e_2;

import functions.ConsumerAction;

import reactive.CombineLatestUseCase;

import threading.WorkScheduler;

import checks.NullChecks;

import schedulers.SchedulersFacade;

import mapdomain.SetFigureSelectionFromTapDomainBody;

import usecase.UseCase;

public final class SetFigureSelectionFromTapUseCase extends UseCase {
    public SetFigureSelectionFromTapUseCase(SchedulersFacade schedulersFacade) {
        super(WorkScheduler.get(), SchedulersFacade.resultScheduler(), 2);
        // Only checked; the schedulers come from WorkScheduler and SchedulersFacade statically.
        NullChecks.checkParameterNotNull(schedulersFacade, "schedulersFacade");
    }

    // Resolves the tapped figure on the work scheduler and delivers it on the result scheduler.
    public final e_2 execute(SetFigureSelectionFromTapDomainBody body) {
        // observeOn precedes the mapping step, so the tap is resolved on the work scheduler.
        e_2 single = CombineLatestUseCase.just(body).observeOn(workScheduler);
        // One shared instance is used, because this step holds no reference to the use case.
        SetFigureSelectionFromTapUseCase$execute$1 selectFigure = SetFigureSelectionFromTapUseCase$execute$1.instance;
        return new io.reactivex.internal.operators.single.c_2(
                single,
                new ConsumerAction(2, selectFigure),
                2).d(resultScheduler);
    }
}
