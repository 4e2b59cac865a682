package notificationspage;

import com.quaderel.domain.notifications.NotificationDomainModel;

import java.util.List;

/**
 * One page of notifications and whether the server holds more after it.
 */
public final class NotificationsPage {
    public final List<NotificationDomainModel> notifications;

    public final boolean hasMore;

    public NotificationsPage(List<NotificationDomainModel> notifications, boolean hasMore) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(notifications, "notifications");
        this.notifications = notifications;
        this.hasMore = hasMore;
    }
}
