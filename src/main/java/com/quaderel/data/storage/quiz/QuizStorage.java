/*
 * Stores and reads quizzes, questions, responses and results in Room, and loads quizzes from the
 * remote API. Writes such as delete, reset and save responses are wrapped in callables that run
 * only when the returned Single is subscribed, and each is then passed to a final step. Observing
 * methods build raw queries and let Room re-emit on changes to the listed tables. Getting a result
 * and submitting a quiz first read rows from the database, then pass them to a step that receives
 * this storage and the request, so the read always comes first.
 */
package com.quaderel.data.storage.quiz;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import callables.CallableAdapter;

import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.Observable;

import java.util.List;

import app.quiz.dao.QueryCallable;
import app.quiz.dao.QuizAnswerConverters;
import app.quiz.dao.QuizDao;
import app.quiz.dao.QuizQuestionConverters;
import app.quiz.dao.QuizResponseDao;
import app.quiz.dao.QuizResultDao;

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
import app.repository.QuizRepository;
import app.tasks.DatabaseQueryTask;

import io.reactivex.internal.operators.observable.ObservableMap;

import threading.IoScheduler;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFromCallable;

import androidx.room.util.StringUtil;

import remote.LeadScanRemoteApi;

import app.quiz3.FunctionAdapter;
import persistence.QueryTables;

public final class QuizStorage implements QuizRepository {
    public final LeadScanRemoteApi api;
    public final RoomDB database;
    public final QuizDao quizDao;
    public final QuizQuestionConverters quizQuestionDao;
    public final QuizAnswerConverters quizAnswerDao;
    public final QuizResponseDao quizResponseDao;
    public final QuizResultDao quizResultDao;

    /**
     * The DAOs are kept as given. The quiz and question DAOs also supply the database that the
     * observers register with.
     */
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
        // SingleFromCallable defers the work: nothing is deleted until the returned Single is
        // subscribed, and each subscription runs the callable again.
        Single single = new SingleFromCallable(new CallableAdapter(11, this, body));
        return new c_2(single, new FunctionAdapter(4, QuizStorage$deleteQuiz$2.INSTANCE), 2);
    }

    public c_2 deleteQuizzesFromComponent(DeleteQuizzesFromComponentDomainBody body) {
        Single single = new SingleFromCallable(new CallableAdapter(12, this, body));
        return new c_2(single, new FunctionAdapter(7, QuizStorage$deleteQuizzesFromComponent$2.INSTANCE), 2);
    }

    public c_2 loadQuizzes(LoadQuizzesDomainBody body) {
        // Call the API to load quizzes by event ID and component ID
        Single response = ((RestApiManager) this.api).getQuizzes(body.eventId, body.componentId).subscribeOn(IoScheduler.get());

        // The network call is subscribed on the scheduler from IoScheduler.get(). On success, a
        // callback with this storage and the request runs before the response goes on, and a
        // failed call skips it.
        Single doOnSuccess = new SingleDoOnSuccess(response, new FunctionAdapter(13, new QuizStorage$loadQuizzes$1(this, body)));
        return new c_2(doOnSuccess, new FunctionAdapter(14, QuizStorage$loadQuizzes$2.INSTANCE), 2);
    }

    public Observable observeQuizzes(ObserveQuizzesDomainBody body) {
        // Set the start and end parts of the query
        String startQueryType = "SELECT QUIZZES.*, COUNT(DISTINCT RESPONSES.quizQuestionId) as responseCounter";
        // Starts with the parenthesis that closes the IN list left open by the builder, then
        // groups so each quiz yields one row. COUNT(DISTINCT quizQuestionId) counts the questions
        // with at least one response. Because every join is LEFT, a quiz with no questions or no
        // responses still appears, with a count of 0.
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
        // Appends one comma-separated placeholder per mode, so the bind count below is the mode
        // count plus two. For example, two modes give IN (?,?) and four slots: 1 componentId, 2
        // the completed flag, 3 and 4 the modes.
        StringUtil.appendPlaceholders(query, modeFilters.size());

        // Acquire the query and set parameter bindings
        RoomSQLiteQuery sqLiteQuery = RoomSQLiteQuery.acquire(query.append(endQueryType).toString(), modeFilters.size() + 2);
        sqLiteQuery.bindLong(1, body.componentId);
        // SQLite has no boolean type, so the completed flag is bound and compared as 1 or 0.
        sqLiteQuery.bindLong(2, body.areCompleted ? 1 : 0);

        // Set query parameters for mode filters from the modeFilters list passed to the function.
        int index = 3;
        for (String word : modeFilters) {
            // A null mode is bound as SQL NULL, which never makes IN true, so it lets no quiz
            // through.
            if (word == null) {
                sqLiteQuery.bindNull(index);
            } else {
                sqLiteQuery.bindString(index, word);
            }
            // Indices start at 3 because slots 1 and 2 already hold componentId and the completed
            // flag.
            index++;
        }

        // Execute the query and observe the changes to the quizzes, quiz_questions, quiz_answers and quiz_responses tables
        String[] tables = {"quizzes", "quiz_questions", "quiz_answers", "quiz_responses"};
        QueryCallable callable = new QueryCallable(this.quizDao, sqLiteQuery, 1);
        // A change to any of the four joined tables re-runs the query, so the response counter
        // updates when responses are saved.
        Observable quizzes = RxRoom.createObservable(this.quizDao.database, true, tables, callable);

        // Map the query result
        return new ObservableMap(quizzes, new FunctionAdapter(3, new QuizStorage$observeQuizzes$1()));
    }

    public c_2 getQuizResult(GetQuizResultDomainBody body) {
        QuizResultDao quizResultDao = this.quizResultDao;
        // QueryTables.acquire takes the argument count first, the reverse of the
        // RoomSQLiteQuery.acquire calls elsewhere.
        QueryTables query = QueryTables.acquire(1, "SELECT * FROM quiz_results WHERE quizId = ?");
        query.bindLong(1, body.quizId);
        Single results = RxRoom.createSingle(new DatabaseQueryTask(18, quizResultDao, query));
        // The stored result rows go, together with this storage and the request, to the step built
        // from QuizStorage$getQuizResult$1, and only its output reaches the final mapping.
        c_2 flatMap = new c_2(results, new FunctionAdapter(8, new QuizStorage$getQuizResult$1(this, body)), 0);
        return new c_2(flatMap, new FunctionAdapter(9, new QuizStorage$getQuizResult$2()), 2);
    }

    public c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        QuizDao quizDao = this.quizDao;
        // Unlike the photo check, this query has no LIMIT, so every quiz of the component is read.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quizzes WHERE componentId = ?", 1);
        query.bindLong(1, componentId);
        Single quizzes = RxRoom.createSingle(new QueryCallable(quizDao, query, 0));
        return new c_2(quizzes, new FunctionAdapter(6, QuizStorage$isComponentDataLoaded$1.INSTANCE), 2);
    }

    public c_2 resetQuizProgress(ResetQuizProgressDomainBody body) {
        Single single = new SingleFromCallable(new CallableAdapter(14, this, body));
        return new c_2(single, new FunctionAdapter(16, QuizStorage$resetQuizProgress$2.INSTANCE), 2);
    }

    public c_2 saveQuizResponses(SaveQuizResponseDomainBody body) {
        Single single = new SingleFromCallable(new CallableAdapter(13, this, body));
        return new c_2(single, new FunctionAdapter(15, QuizStorage$saveQuizResponses$2.INSTANCE), 2);
    }

    public c_2 submitQuiz(SubmitQuizDomainBody body) {
        QuizResponseDao quizResponseDao = this.quizResponseDao;
        // The WHERE tests a column of the joined question, so responses without a matching
        // question row are left out despite the LEFT JOIN.
        QueryTables query = QueryTables.acquire(1,
                "SELECT QR.* FROM quiz_responses AS QR LEFT JOIN quiz_questions as QQ ON QR.quizQuestionId = QQ.quiz_question_id WHERE QQ.quizId = ?");
        query.bindLong(1, body.quizId);
        Single responses = RxRoom.createSingle(new DatabaseQueryTask(17, quizResponseDao, query));
        c_2 flatMap = new c_2(responses, new FunctionAdapter(10, new QuizStorage$submitQuiz$1(this, body)), 0);
        // This callback gets this storage and the request and runs only after the step above
        // succeeds, before the final mapping. An error in the read or in that step skips it.
        Single doOnSuccess = new SingleDoOnSuccess(flatMap, new FunctionAdapter(11, new QuizStorage$submitQuiz$2(this, body)));
        return new c_2(doOnSuccess, new FunctionAdapter(12, QuizStorage$submitQuiz$3.INSTANCE), 2);
    }

    /**
     * order is quoted because it is an SQL keyword, and quiz_question_id breaks ties so questions
     * sharing an order value come out in a stable sequence.
     */
    public Observable observeQuizQuestions(ObserveQuizQuestionsDomainBody body) {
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
        // The query reads only quiz_questions, but answers and responses are watched as well, so
        // saving or changing those re-emits the question list too.
        Observable sqlCallable = RxRoom.createObservable(quizQuestionDao.database, true, tables, callable);
        return new ObservableMap(sqlCallable, new FunctionAdapter(5, new QuizStorage$observeQuizQuestions$1()));
    }
}
