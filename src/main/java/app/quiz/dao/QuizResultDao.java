/*
 * Stores one quiz result through the insertion adapter inside a Room transaction. endTransaction
 * in finally closes the transaction whether or not insert throws, and only a completed insert is
 * marked successful and kept.
 */
package app.quiz.dao;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

/** DAO of table `quiz_results`. */
public final class QuizResultDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;

    public QuizResultDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 24);
    }

    public final void insertResult(Object result) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert(result);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
