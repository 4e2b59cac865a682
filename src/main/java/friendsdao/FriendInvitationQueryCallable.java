package friendsdao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.concurrent.Callable;

import usersdao.FriendInvitationConverters;

/**
 * Runs one prepared query of the friend-invitations DAO. Kind 1 (the pending-invitations badge)
 * reads a single count: the first column of the first row, 0 when there is none. The query is
 * released when this callable is finalized, so an observable may run it again on every table
 * change.
 */
public final class FriendInvitationQueryCallable implements Callable<Integer> {
    public final FriendInvitationConverters dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public FriendInvitationQueryCallable(FriendInvitationConverters dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final Integer call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            int count = 0;
            if (cursor.moveToFirst() && !cursor.isNull(0)) {
                count = cursor.getInt(0);
            }
            return Integer.valueOf(count);
        } finally {
            cursor.close();
        }
    }

    @Override
    protected final void finalize() {
        this.query.release();
    }
}
