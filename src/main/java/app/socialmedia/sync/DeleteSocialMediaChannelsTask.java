/*
 * Removes from the local store the social media channels of one component that are absent from a
 * newly supplied channel list. run reads the stored channel ids for the body's componentId, maps
 * the new list to ids, and deletes the difference in one transaction. Only after the transaction
 * ends does it pass the new list to the DAO's onChannelsDeleted. The query must finish before the
 * delete is built, since the delete's ids come from it.
 */
package app.socialmedia.sync;

import android.database.Cursor;
import android.support.v4.media.a_2;

import socialmedia.SocialMediaChannel;

import collections.CollectionSizeUtils;

import com.quaderel.data.storage.socialmedia.SocialMediaStorage;

import mi.SocialMediaChannelDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.DBUtil;

import app.socialmedia.LoadSocialMediaChannelsDomainBody;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import diff.ListDiffHelper;

import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.db.SupportSQLiteStatement;

import g.l_2;
import persistence.QueryTables;

public final class DeleteSocialMediaChannelsTask implements Runnable {
    public final SocialMediaStorage socialMediaStorage;
    /**
     * Supplies the componentId that scopes which stored channels are candidates for deletion.
     */
    public final LoadSocialMediaChannelsDomainBody argument;
    /**
     * The channels that should remain. Their ids are kept, and the whole list is later handed to
     * onChannelsDeleted.
     */
    public final List socialMediaChannels;

    public DeleteSocialMediaChannelsTask(SocialMediaStorage socialMediaStorage, LoadSocialMediaChannelsDomainBody loadSocialMediaChannelsDomainBody, List list) {
        this.socialMediaStorage = socialMediaStorage;
        this.argument = loadSocialMediaChannelsDomainBody;
        this.socialMediaChannels = list;
    }

    @Override
    public final void run() {
        SocialMediaStorage storage = this.socialMediaStorage;
        // Null storage or a null argument stops the task here, before any database work.
        Intrinsics.checkNotNullParameter(storage, "this$0");
        LoadSocialMediaChannelsDomainBody body = this.argument;
        Intrinsics.checkNotNullParameter(body, "$argument");
        SocialMediaChannelDao dao = storage.socialMediaChannelDao;
        // The 1 matches the single ? placeholder bound on the next line.
        QueryTables query = QueryTables.acquire(1, "SELECT social_media_channel_id FROM social_media_channel WHERE componentId = ?");
        query.bindLong(1, body.componentId);
        RoomDatabase queryDatabase = dao.database;
        // Room rejects this blocking query when called from within a suspending transaction.
        queryDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(queryDatabase, query, false);
        ArrayList storedIds;
        try {
            // The list is pre-sized to the row count. A NULL id column is kept as a null entry,
            // not skipped.
            storedIds = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                storedIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed and the query released even if reading a row throws.
            cursor.close();
            query.release();
        }
        List channels = this.socialMediaChannels;
        Intrinsics.checkNotNullExpressionValue(channels, "socialMediaChannels");
        ArrayList newIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(channels, 10));
        Iterator it = channels.iterator();
        while (it.hasNext()) {
            // Each channel id is boxed to Integer so both lists hold Integers and the difference
            // compares ids by value.
            newIds.add(Integer.valueOf(((SocialMediaChannel) it.next()).id));
        }
        // Stored channels of this component that are missing from the new list get deleted.
        ArrayList idsToDelete = ListDiffHelper.difference(storedIds, newIds);
        SupportSQLiteStatement statement = l_2.t(idsToDelete, a_2.r(queryDatabase, "DELETE FROM social_media_channel WHERE social_media_channel_id IN ("), ")", queryDatabase);
        // SQLite parameters are 1-based, so binding starts at 1 and advances once per id in the
        // order of idsToDelete.
        int index = 1;
        for (Object next : idsToDelete) {
            int nextIndex = index + 1;
            if (next == null) {
                // A null id is bound as SQL NULL, which an IN list never matches, so such an entry
                // deletes no row.
                statement.bindNull(index);
            } else {
                statement.bindLong(index, ((Number) next).intValue());
            }
            index = nextIndex;
        }
        // The delete is marked successful only after executeUpdateDelete returns. If it throws,
        // endTransaction in the finally block ends the transaction without that mark.
        queryDatabase.beginTransaction();
        try {
            statement.executeUpdateDelete();
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
        // This receives the new list, not the deleted ids. It is not reached when the delete
        // throws.
        dao.onChannelsDeleted(channels);
    }
}
