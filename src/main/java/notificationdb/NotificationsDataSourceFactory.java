package notificationdb;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.db.mapper.CursorListMapper;

/**
 * Paging source factory for the notifications list. kind 0 reads rows as CursorListMapper kind 6,
 * any other kind as kind 7 (the same layout); neither reads the factory back.
 */
public final class NotificationsDataSourceFactory extends DataSource.Factory {
    public final NotificationDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public NotificationsDataSourceFactory(NotificationDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final DataSource create() {
        return new CursorListMapper(this, dao.database, this.query, false, new String[]{"notifications"}, this.kind == 0 ? 6 : 7);
    }
}
