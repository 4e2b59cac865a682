package com.quaderel.data.storage.notifications;

import api.RestService;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import io.reactivex.internal.operators.single.c_2;
import notificationdb.NotificationDao;
import notificationdb.NotificationQueryCallable;
import notificationparams.NotificationsPageParams;
import notificationsource.NotificationMapper;
import notificationsource.NotificationsDataSource;
import persistence.QueryTables;
import persistence.RxQuery;
import preferences.NotificationsPreferences;
import repository.NotificationsRepository;
import singles.SingleChain;

/**
 * Backs both the notifications repository and the notifications data source with one Room DAO and
 * the REST API.
 */
public final class NotificationsStorage implements NotificationsRepository, NotificationsDataSource {
    public final RoomDB database;
    public final NotificationDao notificationDao;
    public final NotificationsPreferences preferences;
    public final RestService restService;

    public NotificationsStorage(
            RoomDB roomDB,
            NotificationDao notificationDao,
            NotificationsPreferences notificationsPreferences,
            RestService restApi) {
        this.database = roomDB;
        this.notificationDao = notificationDao;
        this.preferences = notificationsPreferences;
        this.restService = restApi;
    }

    @Override
    public SingleChain deleteNotification(final int notificationId) {
        return new SingleChain(
                ((RestApiManager) this.restService).deleteNotification(notificationId),
                new NotificationMapper(8, new NotificationsStorage$deleteNotification$1(this, notificationId)), 3);
    }

    @Override
    public c_2 loadNotificationsPage(final NotificationsPageParams params) {
        return new c_2(
                new SingleChain(
                        ((RestApiManager) this.restService).getNotifications(params.page),
                        new NotificationMapper(3, new NotificationsStorage$loadNotificationsPage$1(this, params)), 3),
                new NotificationMapper(4, new NotificationsStorage$loadNotificationsPage$2()),
                2);
    }

    @Override
    public SingleChain updateIsReadStatus() {
        // Only notifications with a NULL readAt are selected, so already-read ones are never sent
        // again.
        io.reactivex.internal.operators.single.a_2 unreadIds = RxQuery.createSingle(new NotificationQueryCallable(this.notificationDao, QueryTables.acquire(0, "SELECT notification_id FROM notifications WHERE readAt IS NULL"), 0));
        NotificationsStorage$updateIsReadStatus$1 updateReadStatus =
                new NotificationsStorage$updateIsReadStatus$1(this);
        // The unread ids are passed to updateReadStatus first. The second step runs on its result.
        return new SingleChain(
                new c_2(unreadIds, new NotificationMapper(5, updateReadStatus), 0),
                new NotificationMapper(6, new NotificationsStorage$updateIsReadStatus$2(this)), 3);
    }

    @Override
    public c_2 updateNotifications() {
        // Reads at most one row, holding the newest createdAtTimestamp. An empty table yields no
        // row at all.
        return new c_2(
                RxQuery.createSingle(new NotificationQueryCallable(this.notificationDao,
                        QueryTables.acquire(
                                0,
                                "SELECT createdAtTimestamp FROM notifications ORDER BY createdAtTimestamp DESC LIMIT 1"),
                        1)),
                new NotificationMapper(7, new NotificationsStorage$updateNotifications$1(this)),
                0);
    }
}
