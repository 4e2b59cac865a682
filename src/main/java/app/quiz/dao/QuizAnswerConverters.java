/*
 * Stores a list of quiz answers in one Room transaction: insertAnswers hands the whole list to the
 * insertion adapter (kind 20).
 */
package app.quiz.dao;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;
import converters.Converters;

import java.util.List;

/** DAO of table `quiz_answers` (the name is the one callers use). */
public final class QuizAnswerConverters {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public QuizAnswerConverters(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 20);
    }

    public final void insertAnswers(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            // Runs even when an insert throws; because setTransactionSuccessful was not reached,
            // the whole list rolls back and none of it is stored.
            this.database.endTransaction();
        }
    }
}
