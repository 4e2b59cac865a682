package app.speakers;

import h1.t_2;

import app.database.insert.EntityInsertAdapter;

import java.util.List;

/**
 * Room DAO of speaker_categories and of the session speakers query (session_speaker_join joined with
 * speaker_categories and speakers, DatabaseQueryTask kind 26); categories are written through
 * EntityInsertAdapter kind 8.
 */
public final class SpeakerDao {
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;

    public SpeakerDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 8);
    }

    public final void insert(Object entity) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.i(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List entities) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.j(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
