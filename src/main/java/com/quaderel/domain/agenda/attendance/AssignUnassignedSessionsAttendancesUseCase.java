/*
 * Runs an attendance-assignment step as a Single. A callable built with this use case runs when
 * the Single is subscribed, and its result feeds a flatMap lambda that also holds this use case
 * and returns the next Single. Both steps reach the settings and sessions repositories only
 * through the fields here. The superclass receives the IoScheduler, the main-thread scheduler and
 * 3.
 */
package com.quaderel.domain.agenda.attendance;

import io.reactivex.internal.operators.single.SingleFlatMap;

import app.navigation.partners.LambdaFunctionAdapter;

import hl.AssignAttendancesCallable;

import io.reactivex.internal.operators.single.SingleFromCallable;

import app.repository.SettingsRepository;
import app.repository.ThreadRepository;

import schedulers.SchedulersFacade;

import usecase.UseCase;

import wr.Intrinsics;

public final class AssignUnassignedSessionsAttendancesUseCase extends UseCase {

    public final SettingsRepository storageRepository;
    public final ThreadRepository sessionsRepository;

    public AssignUnassignedSessionsAttendancesUseCase(
        SettingsRepository _storageRepository,
        ThreadRepository _sessionsRepository, SchedulersFacade schedulersFacade
    ) {
        super(
            threading.IoScheduler.get(),
            SchedulersFacade.mainThread(),
            3
        );
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        storageRepository = _storageRepository;
        sessionsRepository = _sessionsRepository;
    }

    /**
     * Nothing runs until subscription, and each subscriber runs the callable again. An exception
     * from the callable ends the Single with that error without calling the flatMap lambda.
     */
    public final io.reactivex.Single execute() {
        return applySchedulers(new SingleFlatMap(
            new SingleFromCallable(new AssignAttendancesCallable(this)),
            new LambdaFunctionAdapter(2, new AssignUnassignedSessionsAttendancesExecuteLambda(this))
        ));
    }
}
