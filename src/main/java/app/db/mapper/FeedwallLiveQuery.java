/*
 * Supplies paged data sources for feedwall lists. Each call to create builds a fresh
 * CursorListMapper over the dao's database and the stored query. queryType picks the table names
 * passed with it and a mode flag: 0 for threads joined with comments and users, and 1 for comments
 * joined with users.
 */
package app.db.mapper;

import androidx.paging.DataSource;

import androidx.room.RoomSQLiteQuery;
import persistence.QueryTables;


public final class FeedwallLiveQuery extends DataSource.Factory {
    // 0: threads with comments and users, other: comments with users
    public final int queryType;

    public final feedwalldb.FeedWallDao owner;

    public final RoomSQLiteQuery query;

    public FeedwallLiveQuery(feedwalldb.FeedWallDao tormeTorRemoteApi, RoomSQLiteQuery queryTables, int queryType) {
        this.queryType = queryType;
        this.owner = tormeTorRemoteApi;
        this.query = queryTables;
    }

    @Override // paging.SourceFactory
    public final DataSource create() {
        // Both branches call createFeedwallQuery, and that method makes the queryType choice
        // itself.
        switch (this.queryType) {
            case 0:
                return createFeedwallQuery();
            default:
                return createFeedwallQuery();
        }
    }

    public final CursorListMapper createFeedwallQuery() {
        int type = this.queryType;
        feedwalldb.FeedWallDao tormeTorRemoteApi = this.owner;
        switch (type) {
            case 0:
                return new CursorListMapper(this, tormeTorRemoteApi.database, this.query, true, new String[]{"feedwall_threads", "feedwall_comments", "users"}, 0);
            default:
                return new CursorListMapper(this, tormeTorRemoteApi.database, this.query, true, new String[]{"feedwall_comments", "users"}, 1);
        }
    }
}
