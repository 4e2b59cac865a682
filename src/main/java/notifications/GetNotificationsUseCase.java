package notifications;

import app.repository.NotificationRepository;

import io.reactivex.Single;

import kotlin.jvm.internal.Intrinsics;

import notificationparams.NotificationsPageParams;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches one page of the user's notifications from the backend into the local store; a null page
 * is the first one.
 */
public final class GetNotificationsUseCase extends UseCase {
    public final NotificationRepository repository;

    public GetNotificationsUseCase(NotificationRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute(NotificationsPageParams params) {
        Intrinsics.checkNotNullParameter(params, "params");
        return applySchedulers(repository.loadNotificationsPage(params));
    }
}
