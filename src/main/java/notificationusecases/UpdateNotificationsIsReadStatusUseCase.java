package notificationusecases;

import app.repository.NotificationRepository;
import com.quaderel.data.storage.notifications.NotificationsStorage;

import io.reactivex.Single;

import schedulers.SchedulersFacade;
import threading.IoScheduler;
import usecase.UseCase;

/** Marks the stored unread notifications as read on the server and in the database. The repository must be the NotificationsStorage. */
public final class UpdateNotificationsIsReadStatusUseCase extends UseCase {

    public final NotificationRepository repository;

    public UpdateNotificationsIsReadStatusUseCase(NotificationRepository _repository, SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        this.repository = _repository;
    }

    public final Single execute() {
        return applySchedulers(((NotificationsStorage) this.repository).updateIsReadStatus());
    }
}
