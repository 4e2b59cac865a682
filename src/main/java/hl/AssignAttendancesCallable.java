package hl;

import com.quaderel.domain.agenda.attendance.AssignUnassignedSessionsAttendancesUseCase;

import settings.AppSettingsHolder;

/**
 * AssignUnassignedSessionsAttendancesUseCase.execute's first step: the signed-in user's id (their
 * identity token, stored once their profile is loaded), to whom the attendances kept before signing
 * in are given.
 */
public final class AssignAttendancesCallable implements java.util.concurrent.Callable<String> {
    public final AssignUnassignedSessionsAttendancesUseCase useCase;

    public AssignAttendancesCallable(AssignUnassignedSessionsAttendancesUseCase useCase) {
        this.useCase = useCase;
    }

    @Override
    public final String call() {
        return ((AppSettingsHolder) useCase.storageRepository).getUserId();
    }
}
