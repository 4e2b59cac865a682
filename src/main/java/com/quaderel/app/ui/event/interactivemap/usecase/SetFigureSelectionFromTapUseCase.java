/*
 * Puts a tap selection body through a mapping step that runs on workScheduler and delivers the
 * result on resultScheduler, following the same observeOn, map, observeOn order as the shape
 * initialisation use case.
 */
package com.quaderel.app.ui.event.interactivemap.usecase;

import io.reactivex.Single;

import functions.ConsumerAction;


import threading.IoScheduler;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

import mapdomain.SetFigureSelectionFromTapDomainBody;

import usecase.UseCase;

public final class SetFigureSelectionFromTapUseCase extends UseCase {
    public SetFigureSelectionFromTapUseCase(SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    }

    // Resolves the tapped figure on the work scheduler and delivers it on the result scheduler.
    public final Single execute(SetFigureSelectionFromTapDomainBody body) {
        Single single = Single.just(body).observeOn(workScheduler);
        // The mapping function is one shared instance reused by every call and is not given this
        // use case.
        SetFigureSelectionFromTapUseCase$execute$1 selectFigure = SetFigureSelectionFromTapUseCase$execute$1.instance;
        return new io.reactivex.internal.operators.single.SingleMap(
                single,
                new ConsumerAction(2, selectFigure)
                ).observeOn(resultScheduler);
    }
}
