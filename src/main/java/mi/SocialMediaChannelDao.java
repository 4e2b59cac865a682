package mi;

import h1.t_2;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/** DAO of table `social_media_channel`. */
public final class SocialMediaChannelDao {
    public final t_2 database;
    public final EntityInsertAdapter insertionAdapter;

    public SocialMediaChannelDao(t_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 6);
    }

    /** Inserts the channels just loaded, once the stale ones are deleted (rows already stored are kept). */
    public final void onChannelsDeleted(List channels) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.j(channels);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
