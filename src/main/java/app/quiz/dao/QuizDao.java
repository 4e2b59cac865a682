/*
 * Writes the quizzes table: insertQuizzes stores a list through the insertion adapter (kind 21) in
 * one transaction, deleteQuizzes removes rows by id with a statement built for exactly that many
 * ids, and updateStatement is a reusable UPDATE marking one quiz completed.
 */
package app.quiz.dao;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.database.insertion.SqlInsertAdapter;

import java.util.List;

/** DAO of table `quizzes`. */
public final class QuizDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final SharedSQLiteStatement updateStatement;

    public QuizDao(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new SqlInsertAdapter(this, database, 21);
        // Compiled once and shared; whoever uses it binds the quiz id to its single placeholder.
        this.updateStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "UPDATE quizzes SET isCompleted = 1 WHERE quiz_id = ?";
            }
        };
    }

    public final void insertQuizzes(List list) {
        this.database.assertNotSuspendingTransaction();
        this.database.beginTransaction();
        try {
            this.insertionAdapter.insert((Iterable) list);
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }

    public final void deleteQuizzes(List<Integer> ids) {
        this.database.assertNotSuspendingTransaction();
        StringBuilder sql = StringUtil.newStringBuilder();
        sql.append("DELETE FROM quizzes WHERE quiz_id IN (");
        // One placeholder per id: ids [4, 9, 12] give "IN (?,?,?)".
        StringUtil.appendPlaceholders(sql, ids.size());
        sql.append(")");
        SupportSQLiteStatement statement = this.database.compileStatement(sql.toString());
        // Bind indexes start at 1; a null id binds NULL, which matches no quiz_id because NULL
        // never compares equal in an IN list.
        int index = 1;
        for (Integer id : ids) {
            if (id == null) {
                statement.bindNull(index);
            } else {
                statement.bindLong(index, id.intValue());
            }
            index++;
        }
        // The statement is compiled and bound before the transaction begins, so only the delete
        // itself runs inside it and rolls back if it throws.
        this.database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            this.database.setTransactionSuccessful();
        } finally {
            this.database.endTransaction();
        }
    }
}
