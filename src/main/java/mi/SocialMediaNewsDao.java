/*
 * Stores a batch of social media news rows by handing the whole list to the adapter's j inside one
 * transaction.
 */
package mi;

import h1.t_2;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/** DAO of table `social_media_news`. */
public final class SocialMediaNewsDao {
    public final t_2 database;
    public final EntityInsertAdapter insertionAdapter;

    public SocialMediaNewsDao(t_2 database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 7);
    }

    /**
     * Nothing is deleted first. The transaction is marked successful only if j returns without
     * throwing.
     */
    public final void insertAll(List news) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.j(news);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
