package com.quaderel.domain.agenda.attendance;

import ft.CallableSource;

import app.navigation.partners.LambdaFunctionAdapter;

import hl.AssignAttendancesCallable;

import io.reactivex.internal.operators.single.c_2;

import app.repository.SettingsRepository;
import app.repository.ThreadRepository;

import ea.SchedulersFacade;

import um.UseCase;

import wr.Intrinsics;

/**
 * Assigns unassigned session attendances. Both the callable and the step after it receive this
 * instance, so both repository fields must be set before execute, which the constructor
 * guarantees.
 */
public final class AssignUnassignedSessionsAttendancesUseCase extends UseCase {

    public final SettingsRepository storageRepository;
    public final ThreadRepository sessionsRepository;

    public AssignUnassignedSessionsAttendancesUseCase(
        SettingsRepository _storageRepository,
        ThreadRepository _sessionsRepository, SchedulersFacade schedulersFacade
    ) {
        super(
            ts.c_2.a(),
            SchedulersFacade.getMainThread(),
            3
        );
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_sessionsRepository, "_sessionsRepository");
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
        storageRepository = _storageRepository;
        sessionsRepository = _sessionsRepository;
    }

    /**
     * Takes no input, so what it acts on comes only from state reachable through this instance.
     */
    public final rs.r execute() {
        return wrapSingle(new c_2(
            new CallableSource(new AssignAttendancesCallable(this), 1),
            new LambdaFunctionAdapter(2, new AssignUnassignedSessionsAttendancesUseCase$execute$2(this)),
        0));
    }
}
