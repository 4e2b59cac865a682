/*
 * Stores quiz response rows and removes those of a quiz. insertAll writes the list through the
 * insertion adapter inside one Room transaction, which is rolled back if insert throws.
 * deleteStatement is a reusable DELETE with one parameter, a quiz id. It reaches quiz_responses
 * through the quiz_question_id values of that quiz's quiz_questions rows.
 */
package app.quiz.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/** DAO of table `quiz_responses`. */
public final class QuizResponseDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final SharedSQLiteStatement deleteStatement;

    public QuizResponseDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 23);
        this.deleteStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM quiz_responses WHERE quizQuestionId IN (SELECT quiz_question_id FROM quiz_questions WHERE quizId = ?)";
            }
        };
    }

    public final void insertAll(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
