package daos;

import androidx.paging.DataSource;

import app.db.mapper.CursorListMapper;

import persistence.QueryTables;

/**
 * Paging source factory for the inbox thread list (threads with one participant and the last
 * message). kind 0 is the active list (CursorListMapper kind 4), any other kind the archived list
 * (kind 5); both read the same columns. The query comes as InboxViewModel acquires it (QueryTables,
 * which holds Room's).
 */
public final class ThreadSource extends DataSource.Factory {
    public final InboxThreadDao dao;
    public final QueryTables query;
    public final int kind;

    public ThreadSource(InboxThreadDao dao, QueryTables query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    @Override
    public final DataSource create() {
        return new CursorListMapper(this, dao.database, this.query.query, false,
                new String[]{"inbox_threads", "inbox_messages", "inbox_thread_user_join", "users"}, this.kind == 0 ? 4 : 5);
    }
}
