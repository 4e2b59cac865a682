/*
 * Four operations, each returning a Single; only delete and page loading take an argument.
 */
package app.repository;

/**
 * Notifications of the user. Implemented by NotificationsStorage.
 */
public interface NotificationRepository {
    io.reactivex.Single deleteNotification(int notificationId);

    io.reactivex.Single loadNotificationsPage(notificationparams.NotificationsPageParams params);

    io.reactivex.Single updateIsReadStatus();

    io.reactivex.Single updateNotifications();
}
