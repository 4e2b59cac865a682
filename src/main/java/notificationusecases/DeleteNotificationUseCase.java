/*
 * Wraps the storage's deleteNotification Single with the IO and main-thread schedulers that the
 * constructor hands to the base use case.
 */
package notificationusecases;

import app.repository.NotificationRepository;
import com.quaderel.data.storage.notifications.NotificationsStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Deletes one notification (DELETE notifications/{id}) and its stored row. The repository must be the NotificationsStorage. */
public final class DeleteNotificationUseCase extends UseCase {

    public final NotificationRepository repository;

    public DeleteNotificationUseCase(NotificationRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }

    public final Single execute(int notificationId) {
        // Any other repository type fails here with a ClassCastException when execute is called,
        // not when the use case is constructed.
        return applySchedulers(((NotificationsStorage) this.repository).deleteNotification(notificationId));
    }
}
