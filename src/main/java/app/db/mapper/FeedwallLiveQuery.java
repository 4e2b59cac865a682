package app.db.mapper;

import datasource.LiveDataSource;

import database.QueryTables;

import paging.SourceFactory;

/**
 * Paging source factory for feedwall lists. Each create() call returns a new source over the same
 * query.
 */
public final class FeedwallLiveQuery extends SourceFactory {
    // 0: threads with comments and users, other: comments with users
    public final int queryType;

    public final TormeTorRemoteApi dao;

    public final QueryTables query;

    public FeedwallLiveQuery(TormeTorRemoteApi tormeTorRemoteApi, QueryTables queryTables, int queryType) {
        this.queryType = queryType;
        this.dao = tormeTorRemoteApi;
        this.query = queryTables;
    }

    @Override // paging.SourceFactory
    public final LiveDataSource create() {
        switch (this.queryType) {
            case 0:
                return createFeedwallQuery();
            default:
                return createFeedwallQuery();
        }
    }

    public final CursorListMapper createFeedwallQuery() {
        int type = this.queryType;
        TormeTorRemoteApi tormeTorRemoteApi = this.dao;
        switch (type) {
            case 0:
                // The table list names every table the query reads, and type 0 adds
                // feedwall_threads. Any queryType other than 0 is passed on as 1.
                return new CursorListMapper(this, tormeTorRemoteApi.database, this.query, true, new String[]{"feedwall_threads", "feedwall_comments", "users"}, 0);
            default:
                return new CursorListMapper(this, tormeTorRemoteApi.database, this.query, true, new String[]{"feedwall_comments", "users"}, 1);
        }
    }
}
