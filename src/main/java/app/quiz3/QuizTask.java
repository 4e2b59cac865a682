/*
 * Runnable that performs one of two local-storage jobs, chosen by kind, against the quiz DAOs held
 * by a QuizStorage. Kind 0 reconciles what is stored for one component with a freshly loaded list:
 * quizzes, then questions, then answers are each read back by component id, the ids the diff
 * returns are deleted, and the incoming rows are inserted. Any other kind stores a submitted
 * result and then runs the quiz DAO's shared update statement for the submitted quiz id. The
 * meaning of data and extra depends on kind, and both are cast without type checks.
 */
package app.quiz3;

import android.database.Cursor;

import com.quaderel.data.storage.quiz.QuizStorage;

import h1.c0_2;
import h1.t_2;
import h1.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.quiz.dao.QuizAnswerConverters;
import app.quiz.dao.QuizDao;
import app.quiz.dao.QuizQuestionConverters;

import app.quiz.model.QuizAnswerDB;
import app.quiz.model.QuizDB;
import app.quiz.model.QuizQuestionDB;
import app.quiz.model.QuizResultDB;
import app.quiz.model.QuizWithContentDB;

import diff.ListDiffHelper;

import quiz.LoadQuizzesDomainBody;
import quiz.SubmitQuizDomainBody;

import s2.j_2;

import collections.CollectionSizeUtils;

import wr.g_2;
import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class QuizTask implements Runnable {

    public final QuizStorage storage;
    /**
     * Kind 0 expects a LoadQuizzesDomainBody here and every other kind a QuizResultDB; a mismatch
     * throws ClassCastException in run.
     */
    public final Object data;
    /**
     * Kind 0 expects the incoming list of QuizWithContentDB here; other kinds expect a
     * SubmitQuizDomainBody.
     */
    public final Object extra;
    /**
     * Only 0 has its own branch; every other value, negative ones included, runs the
     * result-submission branch.
     */
    public final int kind;

    public QuizTask(QuizStorage storage, Object data, Object extra, int kind) {
        this.storage = storage;
        this.data = data;
        this.extra = extra;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                final LoadQuizzesDomainBody domainBody = (LoadQuizzesDomainBody) data;
                final List<QuizWithContentDB> quizzes = (List<QuizWithContentDB>) extra;
                g_2.i(storage, "this$0");
                g_2.i(domainBody, "$domainBody");
                QuizDao quizDao = storage.quizDao;
                // All three read queries below filter on this component id.
                long componentId = domainBody.componentId;
                quizDao.getClass();
                // Reads every stored quiz row of the component so its ids can be compared with the
                // incoming ones.
                w_2 quizQuery = w_2.b(1, "SELECT * FROM quizzes WHERE componentId = ?");
                quizQuery.c(1, componentId);
                RoomDatabase quizDatabase = quizDao.database;
                quizDatabase.assertNotSuspendingTransaction();
                Cursor quizCursor = androidx.room.util.DBUtil.query(quizDatabase, quizQuery, false);
                List<QuizDB> storedQuizzes;
                try {
                    // Column positions are resolved once before the loop and reused for each row.
                    int idColumn = j_2.l(quizCursor, "quiz_id");
                    int componentIdColumn = j_2.l(quizCursor, "componentId");
                    int orderColumn = j_2.l(quizCursor, "order");
                    int titleColumn = j_2.l(quizCursor, "title");
                    int modeColumn = j_2.l(quizCursor, "mode");
                    int visibleResultsColumn = j_2.l(quizCursor, "visibleResults");
                    int questionCounterColumn = j_2.l(quizCursor, "questionCounter");
                    int isCompletedColumn = j_2.l(quizCursor, "isCompleted");
                    int isLoginRequiredColumn = j_2.l(quizCursor, "isLoginRequired");
                    int isFilledColumn = j_2.l(quizCursor, "isFilled");
                    int updatedAtColumn = j_2.l(quizCursor, "updatedAt");
                    storedQuizzes = new ArrayList<>(quizCursor.getCount());
                    while (quizCursor.moveToNext()) {
                        int id = quizCursor.getInt(idColumn);
                        int quizComponentId = quizCursor.getInt(componentIdColumn);
                        int order = quizCursor.getInt(orderColumn);
                        String title = quizCursor.getString(titleColumn);
                        String mode = quizCursor.getString(modeColumn);
                        // Booleans are stored as integers: 0 reads as false and any other value as
                        // true, so 2 reads as true.
                        boolean visibleResults = true;
                        if(quizCursor.getInt(visibleResultsColumn) == 0) {
                            visibleResults = false;
                        }
                        int questionCounter = quizCursor.getInt(questionCounterColumn);
                        boolean isCompleted = quizCursor.getInt(isCompletedColumn) != 0;
                        boolean isLoginRequired = quizCursor.getInt(isLoginRequiredColumn) != 0;
                        boolean isFilled = quizCursor.getInt(isFilledColumn) != 0;
                        storedQuizzes.add(new QuizDB(id, quizComponentId, order, title, mode, visibleResults, questionCounter, isCompleted, isLoginRequired, isFilled, quizCursor.getLong(updatedAtColumn)));
                    }
                } finally {
                    // Closing in finally releases the cursor even when reading a row throws.
                    quizCursor.close();
                    quizQuery.D();
                }
                // Ids are boxed into Integer lists so the stored and incoming sides can be diffed
                // directly.
                List<Integer> storedIds = new ArrayList<Integer>(storedQuizzes.size());
                for (QuizDB storedQuiz : storedQuizzes) {
                    storedIds.add(Integer.valueOf(storedQuiz.id));
                }

                g_2.h(quizzes, "quizzes");
                // Incoming ids come from the quiz part of each QuizWithContentDB, in list order.
                List<Integer> newIds = new ArrayList<Integer>(quizzes.size());
                for (QuizWithContentDB quiz : quizzes) {
                    newIds.add(Integer.valueOf(quiz.quiz.id));
                }
                // Quizzes stored locally but no longer delivered are deleted
                List<Integer> removedIds = ListDiffHelper.difference(storedIds, newIds);
                if(!removedIds.isEmpty()) {
                    // The emptiness check avoids a delete call when the diff is empty.
                    quizDao.deleteQuizzes(removedIds);
                }

                // Stored quizzes minus the deleted ones; these are the only rows an incoming quiz
                // can be merged with. For example, stored ids 1, 2 and 3 with id 3 deleted leave 1
                // and 2.
                ArrayList<QuizDB> keptQuizzes = new ArrayList<>();
                for (QuizDB storedQuiz : storedQuizzes) {
                    boolean keep = true;

                    loop3:
                    {
                        // A linear scan per stored quiz, so the work grows with the stored count
                        // times the deleted count.
                        if (!removedIds.isEmpty()) {
                            for (Integer removedId : removedIds) {
                                if (((Number) removedId).intValue() == storedQuiz.id) {
                                    keep = false;
                                    break loop3;
                                }
                            }
                        }
                    }

                    if (keep) {
                        keptQuizzes.add(storedQuiz);
                    }
                }
                ArrayList<QuizDB> mergedQuizzes = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(quizzes, 10));
                // Produces one merged row per incoming quiz, in incoming order, using the first
                // kept quiz with the same id.
                for (QuizWithContentDB incoming : quizzes) {
                    QuizDB storedQuiz = null;
                    for (QuizDB candidate : keptQuizzes) {
                        if (candidate.id == incoming.quiz.id) {
                            storedQuiz = candidate;
                            break;
                        }
                    }
                    QuizDB merged;
                    if (storedQuiz != null) {
                        QuizDB fresh = incoming.quiz;
                        // A strictly newer incoming quiz replaces the stored row outright. For
                        // example, stored updatedAt 100 against incoming 200 deletes the stored id
                        // here, and the incoming row, isFilled included, is inserted below.
                        if (storedQuiz.updatedAt < fresh.updatedAt) {
                            quizDao.deleteQuizzes(kotlin.collections.CollectionsKt.listOf(storedQuiz.id));
                            merged = incoming.quiz;
                        } else {
                            // The incoming quiz is not newer: keep the locally stored isFilled flag
                            boolean isFilled = storedQuiz.isFilled;
                            String title = fresh.title;
                            g_2.i(title, "title");
                            String mode = fresh.mode;
                            g_2.i(mode, "mode");
                            // Every field except isFilled comes from the incoming quiz. With equal
                            // updatedAt 100, stored isFilled true and incoming false, the merged
                            // row has isFilled true.
                            merged = new QuizDB(fresh.id, fresh.componentId, fresh.order, title, mode, fresh.visibleResults, fresh.questionCounter, fresh.isCompleted, fresh.isLoginRequired, isFilled, fresh.updatedAt);
                        }
                    } else {
                        // A quiz with no kept counterpart is inserted as delivered.
                        merged = incoming.quiz;
                    }
                    mergedQuizzes.add(merged);
                }
                // Runs only after the deletions above and writes one row for every incoming quiz,
                // new or existing.
                quizDao.insertQuizzes(mergedQuizzes);

                // Questions are reconciled next with the same pattern: read, diff, delete, insert.
                QuizQuestionConverters quizQuestionConverters = storage.quizQuestionDao;
                quizQuestionConverters.getClass();
                // The join scopes question ids to the component through their quiz. A question
                // whose quizId matches no quiz row gets a null componentId and is not returned.
                w_2 questionQuery = w_2.b(1, "SELECT quiz_question_id FROM quiz_questions LEFT JOIN quizzes ON quizzes.quiz_id = quiz_questions.quizId WHERE componentId=?");
                questionQuery.c(1, componentId);
                RoomDatabase questionDatabase = quizQuestionConverters.database;
                questionDatabase.assertNotSuspendingTransaction();
                Cursor questionCursor = androidx.room.util.DBUtil.query(questionDatabase, questionQuery, false);
                List<Integer> storedQuestionIds;
                try {
                    storedQuestionIds = new ArrayList<Integer>(questionCursor.getCount());
                    while (questionCursor.moveToNext()) {
                        // Ids are read as nullable Integers, so a SQL NULL stays null instead of
                        // reading as 0.
                        storedQuestionIds.add(questionCursor.isNull(0) ? null : questionCursor.getInt(0));
                    }
                } finally {
                    questionCursor.close();
                    questionQuery.D();
                }
                // Flattens the questions of every incoming quiz into one list, quiz by quiz,
                // keeping their order.
                List<List<QuizQuestionDB>> questionLists = new ArrayList<>(quizzes.size());
                for (QuizWithContentDB quiz : quizzes) {
                    questionLists.add(quiz.content.questions);
                }
                List<QuizQuestionDB> questions = new ArrayList<>();
                for (List<QuizQuestionDB> questionList : questionLists) {
                    questions.addAll(questionList);
                }
                List<Integer> questionIds = new ArrayList<Integer>(questions.size());
                for (QuizQuestionDB question : questions) {
                    questionIds.add(Integer.valueOf(question.id));
                }
                List<Integer> removedQuestionIds = ListDiffHelper.difference(storedQuestionIds, questionIds);
                // An empty diff becomes null so that the delete block below is skipped entirely.
                if (removedQuestionIds.isEmpty()) {
                    removedQuestionIds = null;
                }
                if (removedQuestionIds != null) {
                    StringBuilder deleteQuestionsSql = android.support.v4.media.a_2.r(questionDatabase, "DELETE FROM quiz_questions WHERE quiz_question_id IN (");
                    // The placeholder count matches the stale ids: three ids give three ? marks,
                    // bound at positions 1 to 3 in list order.
                    androidx.room.util.StringUtil.appendPlaceholders(deleteQuestionsSql, removedQuestionIds.size());
                    deleteQuestionsSql.append(")");
                    androidx.sqlite.db.SupportSQLiteStatement deleteQuestions = questionDatabase.compileStatement(deleteQuestionsSql.toString());
                    Iterator<Integer> questionIdIterator = removedQuestionIds.iterator();
                    // Bind indexes start at 1, as SQLite requires.
                    int i = 1;
                    while (questionIdIterator.hasNext()) {
                        Integer num = questionIdIterator.next();
                        // Null ids come from the nullable cursor read and are bound as SQL NULL;
                        // under IN such a binding matches no row.
                        if (num == null) {
                            deleteQuestions.bindNull(i);
                        } else {
                            deleteQuestions.bindLong(i, ((long) num));
                        }
                        i++;
                    }
                    // The delete commits only if executeUpdateDelete returns without throwing;
                    // otherwise endTransaction in finally rolls it back.
                    questionDatabase.beginTransaction();
                    try {
                        deleteQuestions.executeUpdateDelete();
                        questionDatabase.setTransactionSuccessful();
                    } finally {
                        questionDatabase.endTransaction();
                    }
                }
                // Every incoming question is inserted once the stale ones have been deleted.
                quizQuestionConverters.insertQuestions(questions);

                // Answers are flattened the same way as questions, quiz by quiz, keeping order.
                List<List<QuizAnswerDB>> answerLists = new ArrayList<>(quizzes.size());
                for (QuizWithContentDB quiz : quizzes) {
                    answerLists.add(quiz.content.answers);
                }
                List<QuizAnswerDB> answers = new ArrayList<>();
                for (List<QuizAnswerDB> answerList : answerLists) {
                    answers.addAll(answerList);
                }
                QuizAnswerConverters quizAnswerDao = storage.quizAnswerDao;
                quizAnswerDao.getClass();
                // Answers are scoped to the component through two joins, from answer to question
                // to quiz. An answer missing either link has a null componentId and is left out.
                w_2 answerQuery = w_2.b(1, "SELECT quiz_answer_id FROM quiz_answers LEFT JOIN quiz_questions ON quiz_questions.quiz_question_id = quiz_answers.quizQuestionId LEFT JOIN quizzes ON quizzes.quiz_id = quiz_questions.quizId WHERE componentId=?");
                answerQuery.c(1, componentId);
                RoomDatabase answerDatabase = quizAnswerDao.database;
                answerDatabase.assertNotSuspendingTransaction();
                Cursor answerCursor = androidx.room.util.DBUtil.query(answerDatabase, answerQuery, false);
                List<Integer> storedAnswerIds;
                try {
                    storedAnswerIds = new ArrayList<>(answerCursor.getCount());
                    while (answerCursor.moveToNext()) {
                        storedAnswerIds.add(answerCursor.isNull(0) ? null : answerCursor.getInt(0));
                    }
                } finally {
                    answerCursor.close();
                    answerQuery.D();
                }
                List<Integer> answerIds = new ArrayList<Integer>(answers.size());
                for (QuizAnswerDB answer : answers) {
                    answerIds.add(Integer.valueOf(answer.id));
                }
                // Handled like the question diff: an empty result becomes null and skips the
                // delete.
                List<Integer> removedAnswerIds = ListDiffHelper.difference(storedAnswerIds, answerIds);
                if (removedAnswerIds.isEmpty()) {
                    removedAnswerIds = null;
                }
                if (removedAnswerIds != null) {
                    StringBuilder deleteAnswersSql = android.support.v4.media.a_2.r(answerDatabase, "DELETE FROM quiz_answers WHERE quiz_answer_id IN (");
                    androidx.room.util.StringUtil.appendPlaceholders(deleteAnswersSql, removedAnswerIds.size());
                    deleteAnswersSql.append(")");
                    androidx.sqlite.db.SupportSQLiteStatement deleteAnswers = answerDatabase.compileStatement(deleteAnswersSql.toString());
                    Iterator<Integer> answerIdIterator = removedAnswerIds.iterator();
                    int i = 1;
                    while (answerIdIterator.hasNext()) {
                        Integer num = answerIdIterator.next();
                        if (num == null) {
                            deleteAnswers.bindNull(i);
                        } else {
                            deleteAnswers.bindLong(i, ((long) num));
                        }
                        i++;
                    }
                    answerDatabase.beginTransaction();
                    try {
                        deleteAnswers.executeUpdateDelete();
                        answerDatabase.setTransactionSuccessful();
                    } finally {
                        answerDatabase.endTransaction();
                    }
                }
                // Answers are written last, after their quizzes and questions have been inserted.
                quizAnswerDao.insertAnswers(answers);
                break;
            }
            default: {
                // The result row is inserted before the update's own transaction begins, outside
                // it.
                QuizResultDB quizResult = (QuizResultDB) data;
                SubmitQuizDomainBody domainBody = (SubmitQuizDomainBody) extra;
                g_2.i(storage, "this$0");
                g_2.i(domainBody, "$domainBody");
                g_2.h(quizResult, "quizResultDB");
                storage.quizResultDao.insertResult(quizResult);
                QuizDao quizDao = storage.quizDao;
                RoomDatabase database = quizDao.database;
                database.assertNotSuspendingTransaction();
                // The DAO shares this statement; acquire hands out an instance to bind, and
                // release in finally returns it even when the update throws.
                SharedSQLiteStatement sharedStatement = quizDao.updateStatement;
                androidx.sqlite.db.SupportSQLiteStatement statement = sharedStatement.acquire();
                // The submitted quiz id is bound at position 1 of the DAO's update statement.
                statement.bindLong(1, domainBody.quizId);
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                } finally {
                    database.endTransaction();
                    sharedStatement.release(statement);
                }
                break;
            }
        }
    }

}
