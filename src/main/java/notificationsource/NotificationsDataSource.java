package notificationsource;

/**
 * The notifications as a data source. Declares no members; NotificationsStorage implements it
 * beside NotificationRepository.
 */
public interface NotificationsDataSource {
}
