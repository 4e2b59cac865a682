package app.database.insert;

import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.db.mapper.CursorListMapper;

/**
 * Paging source factory for a session's discussion posts joined with their users. Kind 0 is the
 * most-liked order and kind 1 the most-recent order; both read rows as CursorListMapper kinds 9 and 10.
 */
public final class DiscussionPostQueryFactory extends DataSource.Factory {
    public final int kind;
    public final DiscussionPostDao dao;
    public final RoomSQLiteQuery query;

    public DiscussionPostQueryFactory(DiscussionPostDao dao, RoomSQLiteQuery query, int kind) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final DataSource create() {
        switch (this.kind) {
            case 0:
                return new CursorListMapper(this, dao.database, this.query, false, new String[]{"session_discussion_posts", "users"}, 9);
            default:
                return new CursorListMapper(this, dao.database, this.query, false, new String[]{"session_discussion_posts", "users"}, 10);
        }
    }
}
