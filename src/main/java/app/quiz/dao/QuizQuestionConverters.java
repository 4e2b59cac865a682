/*
 * Writes quiz question rows and fills relation maps for them. insertQuestions hands a list to the
 * insertion adapter inside one Room transaction. The two load methods take a LongSparseArray from
 * question id to a caller-supplied ArrayList. They query quiz_answers or quiz_responses with an IN
 * list of those ids and append one record per row to the matching list. Maps above 999 keys are
 * cut by loadInChunks into pieces that re-enter the same loader, and modeOf turns a stored answer
 * mode code back into its enum.
 */
package app.quiz.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import app.database.insertion.SqlInsertAdapter;
import app.quiz.model.QuizAnswerDB;
import app.quiz.model.QuizResponseRecord;
import com.quaderel.domain.quiz.QuizQuestionModeDomainModel;
import converters.Converters;

import java.util.ArrayList;
import java.util.List;

/** DAO of table `quiz_questions` (the name is the one callers use), with the relation loaders of its answers and responses. */
public final class QuizQuestionConverters {
    public final RoomDatabase database;
    public final Converters converters = new Converters();
    public final SqlInsertAdapter insertionAdapter;

    public QuizQuestionConverters(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 22);
    }

    public final void insertQuestions(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            // endTransaction runs even when insert throws; without setTransactionSuccessful the
            // whole batch is rolled back, so no partial list is stored.
            this.database.endTransaction();
        }
    }

    /** Splits a key map into chunks of 999 (SQLite's bind limit); true when it was split and handled. */
    private boolean loadInChunks(LongSparseArray map, boolean answers) {
        // Up to 999 keys, exactly 999 included, fit one query, so the caller runs it directly.
        if (map.size() <= 999) {
            return false;
        }
        LongSparseArray chunk = new LongSparseArray(999);
        int size = map.size();
        for (int index = 0; index < size; index++) {
            // The chunk holds the same list objects as map, so rows loaded through it land in the
            // caller's lists.
            chunk.put(map.keyAt(index), map.valueAt(index));
            // Flush every 999 keys: with 2500 keys, loads run after indices 998 and 1997, and the
            // last 502 keys go out after the loop.
            if ((index + 1) % 999 == 0) {
                // Each chunk has at most 999 keys, so the loader it re-enters takes its
                // single-query path and the recursion stops there.
                load(chunk, answers);
                chunk = new LongSparseArray(999);
            }
        }
        if (chunk.size() > 0) {
            load(chunk, answers);
        }
        return true;
    }

    private void load(LongSparseArray map, boolean answers) {
        if (answers) {
            loadAnswersForQuestions(map);
        } else {
            loadResponsesForQuestions(map);
        }
    }

    private RoomSQLiteQuery keyQuery(String select, LongSparseArray map) {
        StringBuilder builder = StringUtil.newStringBuilder();
        builder.append(select);
        int size = map.size();
        // Adds one placeholder per key; with three keys the text ends in IN (?,?,?) once the
        // closing bracket follows.
        StringUtil.appendPlaceholders(builder, size);
        builder.append(")");
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire(builder.toString(), size);
        for (int i = 0; i < size; i++) {
            // SQLite bind positions start at 1, and keys are bound in the map's key order.
            query.bindLong(i + 1, map.keyAt(i));
        }
        return query;
    }

    private static QuizQuestionModeDomainModel modeOf(int code) {
        for (QuizQuestionModeDomainModel model : QuizQuestionModeDomainModel.values()) {
            if (model.getCode() == code) {
                return model;
            }
        }
        // A code with no matching enum value aborts the whole load; the loaders' finally blocks
        // still close the cursor and release the query.
        throw new IllegalStateException("Unknown quizQuestion question mode");
    }

    /** Fills map (question id to list) with the quiz_answers rows of those questions. */
    public final void loadAnswersForQuestions(LongSparseArray map) {
        if (map.isEmpty() || loadInChunks(map, true)) {
            return;
        }
        RoomSQLiteQuery query = keyQuery("SELECT `quiz_answer_id`,`quizQuestionId`,`text`,`isCorrect`,`mode`,`order` FROM `quiz_answers` WHERE `quizQuestionId` IN (", map);
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "quizQuestionId");
            // With no quizQuestionId column in the result, no row can be matched, so the maps stay
            // as they were; finally still closes and releases.
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                // Rows whose question id has no entry in map, or maps to a null list, are dropped.
                ArrayList list = (ArrayList) map.get(cursor.getLong(keyIndex), null);
                if (list != null) {
                    // Columns are read by position in SELECT order; isCorrect is stored as an
                    // integer where any non-zero value means true.
                    list.add(new QuizAnswerDB(cursor.getInt(0), cursor.getInt(1), cursor.getString(2), cursor.getInt(3) != 0,
                            modeOf(cursor.getInt(4)), cursor.getInt(5)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }

    /** Fills map (question id to list) with the quiz_responses rows of those questions. */
    public final void loadResponsesForQuestions(LongSparseArray map) {
        if (map.isEmpty() || loadInChunks(map, false)) {
            return;
        }
        RoomSQLiteQuery query = keyQuery("SELECT `quizAnswerId`,`quizQuestionId`,`text` FROM `quiz_responses` WHERE `quizQuestionId` IN (", map);
        Cursor cursor = DBUtil.query(this.database, query, false);
        try {
            int keyIndex = CursorUtil.getColumnIndex(cursor, "quizQuestionId");
            if (keyIndex == -1) {
                return;
            }
            while (cursor.moveToNext()) {
                ArrayList list = (ArrayList) map.get(cursor.getLong(keyIndex), null);
                if (list != null) {
                    list.add(new QuizResponseRecord(cursor.getInt(0), cursor.getInt(1), cursor.getString(2)));
                }
            }
        } finally {
            cursor.close();
            query.release();
        }
    }
}
