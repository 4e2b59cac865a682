/*
 * Notifications in the local Room database are kept in step with the REST API here. Deletes and
 * page loads call the API first and, on success, run a callback that holds this storage along with
 * the id or page params. updateIsReadStatus and updateNotifications start from a local query and
 * hand its result to a follow-up step. The REST client is cast to RestApiManager on every remote
 * call.
 */
package com.quaderel.data.storage.notifications;

import remote.LeadScanRemoteApi;
import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import io.reactivex.internal.operators.single.c_2;
import notificationdb.NotificationDao;
import notificationdb.NotificationQueryCallable;
import notificationparams.NotificationsPageParams;
import notificationsource.NotificationMapper;
import notificationsource.NotificationsDataSource;
import persistence.QueryTables;
import androidx.room.RxRoom;
import preferences.NotificationsPreferences;
import app.repository.NotificationRepository;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.SingleFlatMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.Single;
import androidx.room.RoomSQLiteQuery;

public final class NotificationsStorage implements NotificationRepository, NotificationsDataSource {
    public final RoomDB database;
    public final NotificationDao notificationDao;
    public final NotificationsPreferences preferences;
    public final LeadScanRemoteApi restService;

    public NotificationsStorage(
            RoomDB roomDB,
            NotificationDao notificationDao,
            NotificationsPreferences notificationsPreferences,
            LeadScanRemoteApi restApi) {
        this.database = roomDB;
        this.notificationDao = notificationDao;
        this.preferences = notificationsPreferences;
        this.restService = restApi;
    }

    @Override
    public Single deleteNotification(final int notificationId) {
        // The callback gets the same notificationId and runs only after the server call succeeds.
        // On error it is skipped and the error reaches the subscriber.
        return new SingleDoOnSuccess(
                ((RestApiManager) this.restService).deleteNotification(notificationId),
                new NotificationMapper(8, new NotificationsStorage$deleteNotification$1(this, notificationId)));
    }

    @Override
    public Single loadNotificationsPage(final NotificationsPageParams params) {
        // Only params.page is sent to the server, while the success callback gets the whole params
        // object. The response is mapped only after that callback returns.
        return new SingleMap(
                new SingleDoOnSuccess(
                        ((RestApiManager) this.restService).getNotifications(params.page),
                        new NotificationMapper(3, new NotificationsStorage$loadNotificationsPage$1(this, params))),
                new NotificationMapper(4, new NotificationsStorage$loadNotificationsPage$2())
                );
    }

    @Override
    public Single updateIsReadStatus() {
        // Selects the ids of notifications whose readAt is NULL, meaning not yet read; the query
        // takes zero bind arguments.
        io.reactivex.Single unreadIds = RxRoom.createSingle(new NotificationQueryCallable(this.notificationDao, RoomSQLiteQuery.acquire("SELECT notification_id FROM notifications WHERE readAt IS NULL", 0), 0));
        NotificationsStorage$updateIsReadStatus$1 updateReadStatus =
                new NotificationsStorage$updateIsReadStatus$1(this);
        // The unread ids feed the step built from updateReadStatus. The outer callback runs only
        // when that whole chain succeeds.
        return new SingleDoOnSuccess(
                new c_2(unreadIds, new NotificationMapper(5, updateReadStatus), 0),
                new NotificationMapper(6, new NotificationsStorage$updateIsReadStatus$2(this)));
    }

    @Override
    public Single updateNotifications() {
        // Takes the newest createdAtTimestamp, sorted descending with LIMIT 1, and flat-maps it
        // into the Single built by the update callback.
        return new SingleFlatMap(
                RxRoom.createSingle(new NotificationQueryCallable(this.notificationDao,
                        RoomSQLiteQuery.acquire(
                                "SELECT createdAtTimestamp FROM notifications ORDER BY createdAtTimestamp DESC LIMIT 1",
                                0),
                        1)),
                new NotificationMapper(7, new NotificationsStorage$updateNotifications$1(this))
                );
    }
}
