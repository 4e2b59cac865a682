/*
 * Runs the quiz storage's local writes, with kind choosing which one and body carrying its ids and
 * values. Every kind casts owner to QuizStorage, and each write runs in a transaction. Kinds 11,
 * 12 and 13 build their SQL through execute, while kind 14 reuses the response DAO's shared delete
 * statement.
 */
package callables;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaderel.data.storage.quiz.QuizStorage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import app.quiz.model.QuizResponseRecord;
import kotlin.Unit;
import quiz.DeleteQuizDomainBody;
import quiz.DeleteQuizzesFromComponentDomainBody;
import quiz.QuizResponseDomainModel;
import quiz.ResetQuizProgressDomainBody;
import quiz.SaveQuizResponseDomainBody;

/**
 * R8 merged these Kotlin fromCallable lambdas into one class; kind picks the lambda, owner is the
 * storage that made it and body its domain body. Kinds 11 to 14 are QuizStorage's local writes.
 */
public final class CallableAdapter implements Callable {
    /**
     * Only 11 to 14 are handled; any other kind reaches the default case and throws.
     */
    public final int kind;
    public final Object owner;
    public final Object body;

    public CallableAdapter(int kind, Object owner, Object body) {
        this.kind = kind;
        this.owner = owner;
        this.body = body;
    }

    @Override
    public final Object call() {
        // The cast comes before the switch, so an owner that is not a QuizStorage throws
        // ClassCastException for every kind.
        QuizStorage storage = (QuizStorage) this.owner;
        switch (this.kind) {
            case 11: // QuizStorage.deleteQuiz: the quiz and the user's responses to it (a reset: the list loads it again)
                // Responses are matched through quiz_questions, so this delete runs before the
                // quiz rows are removed.
                execute(storage.quizDao.database, "DELETE FROM quiz_responses WHERE quizQuestionId IN "
                        + "(SELECT quiz_question_id FROM quiz_questions WHERE quizId = ?)", ((DeleteQuizDomainBody) this.body).quizId);
                storage.quizDao.deleteQuizzes(Collections.singletonList(((DeleteQuizDomainBody) this.body).quizId));
                return Unit.INSTANCE;
            case 12: // QuizStorage.deleteQuizzesFromComponent
                execute(storage.quizDao.database, "DELETE FROM quizzes WHERE componentId = ?",
                        ((DeleteQuizzesFromComponentDomainBody) this.body).componentId);
                return Unit.INSTANCE;
            case 13: { // QuizStorage.saveQuizResponses: the question's responses replace the stored ones
                SaveQuizResponseDomainBody save = (SaveQuizResponseDomainBody) this.body;
                // Every response gets the body's question id; for question 42 with answers a and
                // b, this gives two records, both with quizQuestionId 42.
                List<QuizResponseRecord> records = new ArrayList<>(save.quizResponses.size());
                for (Object response : save.quizResponses) {
                    QuizResponseDomainModel model = (QuizResponseDomainModel) response;
                    records.add(new QuizResponseRecord(model.quizAnswerId, save.quizQuestionId, model.text));
                }
                RoomDatabase database = storage.quizResponseDao.database;
                // The delete and the insert share this outer transaction, and execute's own
                // transaction nests in it, so the stored responses are replaced either fully or
                // not at all.
                database.beginTransaction();
                try {
                    execute(database, "DELETE FROM quiz_responses WHERE quizQuestionId = ?", save.quizQuestionId);
                    storage.quizResponseDao.insertAll(records);
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                }
                return Unit.INSTANCE;
            }
            case 14: { // QuizStorage.resetQuizProgress: drops the responses to the quiz's questions
                RoomDatabase database = storage.quizResponseDao.database;
                database.assertNotSuspendingTransaction();
                SharedSQLiteStatement shared = storage.quizResponseDao.deleteStatement;
                // The shared statement is acquired for this call and released in finally, so it
                // can be used again even if the delete throws.
                SupportSQLiteStatement statement = shared.acquire();
                statement.bindLong(1, ((ResetQuizProgressDomainBody) this.body).quizId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    shared.release(statement);
                }
                return Unit.INSTANCE;
            }
            default:
                throw new IllegalStateException("CallableAdapter kind " + this.kind);
        }
    }

    /** Runs a one-parameter write statement in a transaction. */
    private static void execute(RoomDatabase database, String sql, long id) {
        // The statement is compiled and bound before the transaction begins and closed after it
        // ends, whether the write succeeds or fails.
        database.assertNotSuspendingTransaction();
        SupportSQLiteStatement statement = database.compileStatement(sql);
        statement.bindLong(1, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
            try {
                statement.close();
            } catch (Exception ignored) {
                // closing a compiled statement does not affect the committed write
            }
        }
    }
}
