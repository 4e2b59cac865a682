package app.inbox2;

import app.repository.NotificationRepository;

import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Count of unread notifications. MainActivity runs the query on the storage's notificationDao
 * through applySchedulers.
 */
public final class GetUnreadNotificationsCountUseCase extends UseCase {
    public final NotificationRepository repository;

    public GetUnreadNotificationsCountUseCase(NotificationRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }
}
