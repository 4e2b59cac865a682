package mi;

import androidx.room.RoomDatabase;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/** DAO of table `social_media_news`. */
public final class SocialMediaNewsDao {
    public final RoomDatabase database;
    public final EntityInsertAdapter insertionAdapter;

    public SocialMediaNewsDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertAdapter(this, database, 7);
    }

    public final void insertAll(List news) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) news);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
