/*
 * Wraps the repository's notification update in a use case whose Single passes through the base
 * class's applySchedulers before it reaches the caller.
 */
package notification;

import app.repository.NotificationRepository;
import com.quaderel.data.storage.notifications.NotificationsStorage;

import io.reactivex.Single;
import kotlin.jvm.internal.Intrinsics;
import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/**
 * Fetches the notifications newer than the stored ones (GET notifications/update) into the device.
 */
public final class UpdateNotificationsUseCase extends UseCase {
    public final NotificationRepository repository;

    public UpdateNotificationsUseCase(NotificationRepository _repository, SchedulersFacade schedulers) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        // A null repository fails here with an exception before it is stored.
        Intrinsics.checkNotNullParameter(_repository, "_repository");
        repository = _repository;
    }

    public final Single execute() {
        // The repository must also be a NotificationsStorage, or this cast throws
        // ClassCastException.
        return applySchedulers(((NotificationsStorage) repository).updateNotifications());
    }
}
