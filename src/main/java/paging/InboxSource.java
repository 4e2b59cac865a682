package paging;

import androidx.arch.core.util.Function;
import androidx.paging.DataSource;
import androidx.room.RoomSQLiteQuery;

import app.db.mapper.CursorListMapper;

import daos.InboxMessageConverters;

import usersdao.CommentSource;

/**
 * Paging source factory shared by several user lists. kind 0 wraps another factory and maps each
 * item with a function (what map returns); kind 1 pages users (friends list, CursorListMapper kind
 * 2); any other kind pages the messages of one inbox thread with their senders (kind 3).
 */
public final class InboxSource extends DataSource.Factory {
    public final int kind;
    /** kind 0: the wrapped factory; kind 1: a CommentSource; other: an InboxMessageConverters. */
    public final Object dao;
    /** kind 0: the item function; other kinds: the RoomSQLiteQuery. */
    public final Object query;

    public InboxSource(int kind, Object dao, Object query) {
        this.kind = kind;
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final DataSource create() {
        switch (this.kind) {
            case 0:
                return ((DataSource.Factory) this.dao).create().map((Function) this.query);
            case 1:
                return new CursorListMapper(this, ((CommentSource) this.dao).database, roomQuery(), false, new String[]{"users", "friends"}, 2);
            default:
                return new CursorListMapper(this, ((InboxMessageConverters) this.dao).database, roomQuery(), false, new String[]{"inbox_messages", "users"}, 3);
        }
    }

    /** Room's query: the storages acquire it as h1.w_2 (persistence.QueryTables, which holds Room's) or as Room's own. */
    private RoomSQLiteQuery roomQuery() {
        return this.query instanceof persistence.QueryTables ? ((persistence.QueryTables) this.query).query : (RoomSQLiteQuery) this.query;
    }

    @Override
    public final InboxSource map(Function function) {
        return new InboxSource(0, this, function);
    }
}
