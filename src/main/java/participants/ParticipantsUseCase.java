package participants;

import app.repository.CheckInRepository;

import checkin.CheckInUsersPageRequest;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Loads one page of the participants an admin can check in (of an event or an agenda session)
 * into the check-in list; the first page (empty cursor) replaces the stored list.
 */
public final class ParticipantsUseCase extends UseCase {
    public final CheckInRepository checkInRepository;

    public ParticipantsUseCase(CheckInRepository _checkInRepository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_checkInRepository, "_checkInRepository");
        checkInRepository = _checkInRepository;
    }

    public final Single execute(CheckInUsersPageRequest request) {
        Intrinsics.checkNotNullParameter(request, "request");
        return applySchedulers(checkInRepository.loadCheckInUsersPage(request));
    }
}
