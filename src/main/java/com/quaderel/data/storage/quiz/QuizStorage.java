package com.quaderel.data.storage.quiz;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import callables.CallableAdapter;

import sqlquery.QueryTables;
import sqlquery.RxQueries;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.a_2;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import java.util.List;

import quizdao.QueryCallable;
import quizdao.QuizAnswerConverters;
import quizdao.QuizDao;
import quizdao.QuizQuestionConverters;
import quizdao.QuizResponseDao;
import quizdao.QuizResultDao;

import quiz.DeleteQuizDomainBody;
import quiz.DeleteQuizzesFromComponentDomainBody;
import quiz.GetQuizResultDomainBody;
import quiz.LoadQuizzesDomainBody;
import quiz.ObserveQuizQuestionsDomainBody;
import quiz.ObserveQuizzesDomainBody;
import quiz.ResetQuizProgressDomainBody;
import quiz.SaveQuizResponseDomainBody;
import quiz.SubmitQuizDomainBody;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import repository.QuizRepository;
import app.tasks.DatabaseQueryTask;

import rxobservable.ObservableFilterMap;

import rxschedulers.SchedulerProvider;

import rxsingle.CallableSingle;
import rxsingle.SingleWithCallback;

import sqlutil.SqlStringUtil;

import remote.LeadScanRemoteApi;

import app.quiz3.FunctionAdapter;

/**
 * Combines the quiz DAOs with the remote api. Deletes, resets and response saves run as callables
 * given this storage and the body, while reads come from Room-style queries bound by id.
 */
public final class QuizStorage implements QuizRepository {
    public final LeadScanRemoteApi api;
    public final RoomDB database;
    public final QuizDao quizDao;
    public final QuizQuestionConverters quizQuestionDao;
    public final QuizAnswerConverters quizAnswerDao;
    public final QuizResponseDao quizResponseDao;
    public final QuizResultDao quizResultDao;

    public QuizStorage(RoomDB database, QuizAnswerConverters quizAnswerDao, QuizDao quizDao, QuizQuestionConverters quizQuestionDao, QuizResponseDao quizResponseDao, QuizResultDao quizResultDao, LeadScanRemoteApi api) {
        this.api = api;
        this.database = database;
        this.quizDao = quizDao;
        this.quizQuestionDao = quizQuestionDao;
        this.quizAnswerDao = quizAnswerDao;
        this.quizResponseDao = quizResponseDao;
        this.quizResultDao = quizResultDao;
    }

    public c_2 deleteQuiz(DeleteQuizDomainBody body) {
        CallableSingle single = new CallableSingle(new CallableAdapter(11, this, body), 1);
        return new c_2(single, new FunctionAdapter(4, QuizStorage$deleteQuiz$2.INSTANCE), 2);
    }

    public c_2 deleteQuizzesFromComponent(DeleteQuizzesFromComponentDomainBody body) {
        CallableSingle single = new CallableSingle(new CallableAdapter(12, this, body), 1);
        return new c_2(single, new FunctionAdapter(7, QuizStorage$deleteQuizzesFromComponent$2.INSTANCE), 2);
    }

    /**
     * The api field must be a RestApiManager, or this cast throws ClassCastException.
     */
    public c_2 loadQuizzes(LoadQuizzesDomainBody body) {
        // Call the API to load quizzes by event ID and component ID
        e_2 response = ((RestApiManager) this.api).getQuizzes(body.eventId, body.componentId).h(SchedulerProvider.scheduler);

        SingleWithCallback doOnSuccess = new SingleWithCallback(response, new FunctionAdapter(13, new QuizStorage$loadQuizzes$1(this, body)), 3);
        return new c_2(doOnSuccess, new FunctionAdapter(14, QuizStorage$loadQuizzes$2.INSTANCE), 2);
    }

    public ObservableFilterMap observeQuizzes(ObserveQuizzesDomainBody body) {
        // Set the start and end parts of the query
        String startQueryType = "SELECT QUIZZES.*, COUNT(DISTINCT RESPONSES.quizQuestionId) as responseCounter";
        // The leading ")" closes the IN list the builder leaves open, and GROUP BY folds the
        // joined rows back into one row per quiz.
        String endQueryType = ") GROUP BY QUIZZES.quiz_id";

        // Build the query
        StringBuilder query = new StringBuilder(startQueryType)
                .append(" FROM quizzes QUIZZES ")
                .append("LEFT JOIN quiz_questions QUESTIONS ON QUIZZES.quiz_id = QUESTIONS.quizId ")
                .append("LEFT JOIN quiz_answers ANSWERS ON QUESTIONS.quiz_question_id = ANSWERS.quizQuestionId ")
                .append("LEFT JOIN quiz_responses RESPONSES ON ANSWERS.quiz_answer_id = RESPONSES.quizAnswerId ")
                .append("WHERE QUIZZES.componentId = ? AND QUIZZES.isCompleted = ? AND QUIZZES.mode IN (");

        // Add a placeholder for each mode filter to the query
        List<String> modeFilters = body.modeFilters;
        SqlStringUtil.appendPlaceholders(modeFilters.size(), query);

        // Acquire the query and set parameter bindings
        QueryTables sqLiteQuery = QueryTables.acquire(modeFilters.size() + 2, query.append(endQueryType).toString());
        sqLiteQuery.bindLong(1, body.componentId);
        // SQLite has no boolean type, so isCompleted is compared with 1 or 0.
        sqLiteQuery.bindLong(2, body.areCompleted ? 1 : 0);

        // Set query parameters for mode filters from the modeFilters list passed to the function.
        int index = 3;
        for (String word : modeFilters) {
            // A null mode is bound as NULL. In SQL, x IN (NULL) is never true, so such an entry
            // matches no quiz.
            if (word == null) {
                sqLiteQuery.bindNull(index);
            } else {
                sqLiteQuery.bindString(index, word);
            }
            index++;
        }

        // Execute the query and observe the changes to the quizzes, quiz_questions, quiz_answers and quiz_responses tables
        String[] tables = {"quizzes", "quiz_questions", "quiz_answers", "quiz_responses"};
        QueryCallable callable = new QueryCallable(this.quizDao, sqLiteQuery, 1);
        f_2 quizzes = RxQueries.createObservable(this.quizDao.database, true, tables, callable);

        // Map the query result
        return new ObservableFilterMap(quizzes, new FunctionAdapter(3, new QuizStorage$observeQuizzes$1()), 2);
    }

    public c_2 getQuizResult(GetQuizResultDomainBody body) {
        QuizResultDao quizResultDao = this.quizResultDao;
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM quiz_results WHERE quizId = ?");
        query.bindLong(1, body.quizId);
        a_2 results = RxQueries.createSingle(new DatabaseQueryTask(18, quizResultDao, query));
        c_2 flatMap = new c_2(results, new FunctionAdapter(8, new QuizStorage$getQuizResult$1(this, body)), 0);
        return new c_2(flatMap, new FunctionAdapter(9, new QuizStorage$getQuizResult$2()), 2);
    }

    public c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        QuizDao quizDao = this.quizDao;
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM quizzes WHERE componentId = ?");
        query.bindLong(1, componentId);
        a_2 quizzes = RxQueries.createSingle(new QueryCallable(quizDao, query, 0));
        return new c_2(quizzes, new FunctionAdapter(6, QuizStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    public c_2 resetQuizProgress(ResetQuizProgressDomainBody body) {
        CallableSingle single = new CallableSingle(new CallableAdapter(14, this, body), 1);
        return new c_2(single, new FunctionAdapter(16, QuizStorage$resetQuizProgress$2.INSTANCE), 2);
    }

    public c_2 saveQuizResponses(SaveQuizResponseDomainBody body) {
        CallableSingle single = new CallableSingle(new CallableAdapter(13, this, body), 1);
        return new c_2(single, new FunctionAdapter(15, QuizStorage$saveQuizResponses$2.INSTANCE), 2);
    }

    public c_2 submitQuiz(SubmitQuizDomainBody body) {
        QuizResponseDao quizResponseDao = this.quizResponseDao;
        QueryTables query = QueryTables.acquire(1,
                "SELECT QR.* FROM quiz_responses AS QR LEFT JOIN quiz_questions as QQ ON QR.quizQuestionId = QQ.quiz_question_id WHERE QQ.quizId = ?");
        query.bindLong(1, body.quizId);
        a_2 responses = RxQueries.createSingle(new DatabaseQueryTask(17, quizResponseDao, query));
        c_2 flatMap = new c_2(responses, new FunctionAdapter(10, new QuizStorage$submitQuiz$1(this, body)), 0);
        SingleWithCallback doOnSuccess = new SingleWithCallback(flatMap, new FunctionAdapter(11, new QuizStorage$submitQuiz$2(this, body)), 3);
        return new c_2(doOnSuccess, new FunctionAdapter(12, QuizStorage$submitQuiz$3.INSTANCE), 2);
    }

    public ObservableFilterMap observeQuizQuestions(ObserveQuizQuestionsDomainBody body) {
        // Query to select all quiz questions with the given quizId
        String toplevelquery = "SELECT * from quiz_questions WHERE quizId = ? ORDER BY `order`, quiz_question_id";

        // Prepare the SQLiteQuery object
        QueryTables room = QueryTables.acquire(1, toplevelquery);

        // Bind the quizId parameter to the query
        room.bindLong(1, body.quizId);

        // Query the database and observe changes to the quiz_answers, quiz_responses, and quiz_questions tables
        String[] tables = {"quiz_answers", "quiz_responses", "quiz_questions"};

        QuizQuestionConverters quizQuestionDao = this.quizQuestionDao;
        DatabaseQueryTask callable = new DatabaseQueryTask(16, quizQuestionDao, room);
        f_2 sqlCallable = RxQueries.createObservable(quizQuestionDao.database, true, tables, callable);
        return new ObservableFilterMap(sqlCallable, new FunctionAdapter(5, new QuizStorage$observeQuizQuestions$1()), 2);
    }
}
