/*
 * Turns a Room query into a list of quiz rows: call runs the query on the DAO's database, builds
 * each row with readQuiz and, for any kind but 0, pairs it with its responseCounter. Kind 0
 * releases the query after its one call, while other kinds keep it so call can run again.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.quiz.model.QuizDB;
import app.quiz.model.QuizWithResponseCounterDB;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Query callables of QuizDao. Kind 0 (a Single) reads quizzes rows and releases its query when done;
 * kind 1 (an Observable) reads quizzes rows with their responseCounter and releases in finalize.
 */
public final class QueryCallable implements Callable {
    public final QuizDao dao;
    public final RoomSQLiteQuery query;
    public final int kind;

    public QueryCallable(QuizDao dao, RoomSQLiteQuery query, int kind) {
        this.dao = dao;
        this.query = query;
        this.kind = kind;
    }

    /**
     * Each column index is looked up by name on every row, and a missing column throws
     * IllegalArgumentException; flag columns read true for any non-zero value, so 0 is false and 1
     * is true.
     */
    private static QuizDB readQuiz(Cursor cursor) {
        return new QuizDB(cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "quiz_id")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "componentId")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "order")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "title")),
                cursor.getString(CursorUtil.getColumnIndexOrThrow(cursor, "mode")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "visibleResults")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "questionCounter")),
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isCompleted")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isLoginRequired")) != 0,
                cursor.getInt(CursorUtil.getColumnIndexOrThrow(cursor, "isFilled")) != 0,
                cursor.getLong(CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt")));
    }

    @Override
    public final Object call() {
        Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
        try {
            // Sized to the row count; an empty result gives an empty list, never null.
            ArrayList list = new ArrayList(cursor.getCount());
            switch (this.kind) {
                case 0:
                    while (cursor.moveToNext()) {
                        list.add(readQuiz(cursor));
                    }
                    return list;
                default:
                    // Looked up once before the loop, and it throws if the query has no
                    // responseCounter column.
                    int counterIndex = CursorUtil.getColumnIndexOrThrow(cursor, "responseCounter");
                    while (cursor.moveToNext()) {
                        list.add(new QuizWithResponseCounterDB(readQuiz(cursor), cursor.getInt(counterIndex)));
                    }
                    return list;
            }
        } finally {
            // The cursor closes on both a return and an exception, but only kind 0 releases its
            // query here.
            cursor.close();
            if (this.kind == 0) {
                this.query.release();
            }
        }
    }

    /**
     * Any kind other than 0 keeps its query reusable until the garbage collector finalizes this
     * callable.
     */
    @Override
    protected final void finalize() {
        if (this.kind != 0) {
            this.query.release();
        }
    }
}
