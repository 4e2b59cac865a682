package app.notifications;

import app.repository.NotificationRepository;
import schedulers.SchedulersFacade;

// Named only by TormeTorUseCaseFactory (kind 15); no screen takes it: the constructor it calls.
public final class ObserveNotificationsUseCase {

    public ObserveNotificationsUseCase(NotificationRepository notificationRepository, SchedulersFacade schedulersFacade) {
    }
}
