/*
 * Holds the state of a quiz question screen and sends each change of a response to storage through
 * saveQuizResponseUseCase. observeQuizQuestions stores the quiz's ids and starts the stream of its
 * questions. setCurrentQuizQuestion makes one question current and copies its answer-to-response
 * map into quizAnswerResponseMap, the working copy that handleQuizResponse, setResponse and the
 * save-and-move and submit paths read. Each save sends the current question's id with the non-null
 * responses of that map. Screen updates go out through events and questionEvents, each
 * subscription is handed to disposables, and deleteQuiz removes the stored quiz by quizId.
 */
package com.quaderel.app.ui.event.quiz.question;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import functions.ConsumerAction;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import quiz.QuizAnswerDomainModel;
import quiz.QuizQuestionDomainModel;
import quiz.QuizResponseDomainModel;
import quiz.SaveQuizResponseDomainBody;

import quizquestion.CallbackAdapter;
import quizquestion.UncheckAnswers;

import io.reactivex.Single;

import events.SchedulerProvider;

import quizusecase.DeleteLocalQuizUseCase;
import usecases.ObserveQuizQuestionsUseCase;
import usecases.SaveQuizResponseUseCase;
import quizusecase.SubmitQuizUseCase;

import wr.g_2;
import androidx.lifecycle.MutableLiveData;

public final class QuizQuestionViewModel extends a1_2 {
    /**
     * Every subscription started in this class, and the click listener's submit callback, is
     * passed to its a method; b calls its c.
     */
    public final us.a_2 disposables = new us.a_2(0);
    /**
     * Carries one-off screen events: UncheckAnswers from handleQuizResponse and QuizEventEmpty
     * from the click listener.
     */
    public final h0_2 events = new h0_2(1);
    public final SchedulerProvider subscribeScheduler = new SchedulerProvider();
    public final SchedulerProvider observeScheduler = new SchedulerProvider();
    /**
     * Carries QuestionLoaded from the click listener's jump; getQuizEvents returns this object,
     * not events.
     */
    public final j0_2 questionEvents = new j0_2();
    public int selectedIndex = -1;
    public int firstIndex = -1;
    public int lastIndex = -1;
    /**
     * Null until set_quizQuestions runs; each reader in the click listener ends in throw null when
     * it is null.
     */
    public List<QuizQuestionDomainModel> quizQuestions;
    public QuizQuestionDomainModel currentQuizQuestion;
    /**
     * Working copy of the current question's answers in their order; a null value marks an answer
     * without a response, and only non-null values are saved.
     */
    public LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> quizAnswerResponseMap;
    public boolean quizLoaded;
    public boolean quizStarted;
    /**
     * The first finish tap that submits sets it to true, and later finish taps skip the submit
     * while it stays true.
     */
    public final AtomicBoolean submitInProgress = new AtomicBoolean(false);
    public final ObserveQuizQuestionsUseCase observeQuizQuestionsUseCase;
    public final SaveQuizResponseUseCase saveQuizResponseUseCase;
    public final SubmitQuizUseCase submitQuizUseCase;
    public final DeleteLocalQuizUseCase deleteLocalQuizUseCase;

    public QuizQuestionViewModel(ObserveQuizQuestionsUseCase observeQuizQuestionsUseCase, SaveQuizResponseUseCase saveQuizResponseUseCase, SubmitQuizUseCase submitQuizUseCase, DeleteLocalQuizUseCase deleteLocalQuizUseCase) {
        g_2.i(observeQuizQuestionsUseCase, "_observeQuizQuestionsUseCase");
        g_2.i(saveQuizResponseUseCase, "_saveQuizResponseUseCase");
        g_2.i(submitQuizUseCase, "_submitQuizUseCase");
        g_2.i(deleteLocalQuizUseCase, "_deleteLocalQuizUseCase");
        this.observeQuizQuestionsUseCase = observeQuizQuestionsUseCase;
        this.saveQuizResponseUseCase = saveQuizResponseUseCase;
        this.submitQuizUseCase = submitQuizUseCase;
        this.deleteLocalQuizUseCase = deleteLocalQuizUseCase;
    }
    public final List<QuizQuestionDomainModel> get_quizQuestions() { return quizQuestions; }
    public final QuizQuestionDomainModel get_currentQuizQuestion() { return currentQuizQuestion; }
    public final MutableLiveData getQuizEvents() { return questionEvents; }

    @Override
    public final void b() {
        this.disposables.c();
    }

    /**
     * toMutableMap builds a new map, so edits to quizAnswerResponseMap leave the question's
     * answersWithResponses unchanged; the field is assigned before the null test, so a null
     * argument leaves currentQuizQuestion null when it throws.
     */
    public final void setCurrentQuizQuestion(QuizQuestionDomainModel quizQuestionDomainModel) {
        this.currentQuizQuestion = quizQuestionDomainModel;
        if (quizQuestionDomainModel != null) {
            this.quizAnswerResponseMap = (LinkedHashMap) MapsKt.toMutableMap(quizQuestionDomainModel.answersWithResponses);
        } else {
            g_2.I("_currentQuizQuestion");
            throw null;
        }
    }

    /**
     * Applies one answer's check change to the working map according to the current question's
     * mode, then saves the question's non-null responses in every mode.
     */
    public final void handleQuizResponse(QuizResponseDomainModel quizResponseDomainModel, boolean checked) {
        g_2.i(quizResponseDomainModel, "quizResponse");
        QuizQuestionDomainModel quizQuestionDomainModel = this.currentQuizQuestion;
        if (quizQuestionDomainModel == null) {
            g_2.I("_currentQuizQuestion");
            throw null;
        }
        // Ordinal 1 treats each answer on its own, while ordinal 0 clears every other answer when
        // one is checked; any other ordinal leaves the map as it is but still saves.
        int ordinal = quizQuestionDomainModel.mode.ordinal();
        int answerId = quizResponseDomainModel.quizAnswerId;
        switch (ordinal) {
            case 1: {
                if (checked) {
                    LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
                    if (linkedHashMap == null) {
                        g_2.I("_quizAnswerResponseMap");
                        throw null;
                    }
                    QuizAnswerDomainModel quizAnswerDomainModel = null;
                    // Finds the key whose id equals the response's quizAnswerId; if none matches,
                    // quizAnswerDomainModel stays null.
                    for (QuizAnswerDomainModel answer : linkedHashMap.keySet()) {
                        if (answer.id == answerId) {
                            quizAnswerDomainModel = answer;
                            break;
                        }
                    }
                    LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap2 = this.quizAnswerResponseMap;
                    if (linkedHashMap2 == null) {
                        g_2.I("_quizAnswerResponseMap");
                        throw null;
                    }
                    g_2.f(quizAnswerDomainModel);
                    // Only the matching answer changes, and the other answers keep their
                    // responses.
                    linkedHashMap2.put(quizAnswerDomainModel, quizResponseDomainModel);
                    break;
                }
                LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
                if (linkedHashMap == null) {
                    g_2.I("_quizAnswerResponseMap");
                    throw null;
                }
                QuizAnswerDomainModel quizAnswerDomainModel = null;
                for (QuizAnswerDomainModel answer : linkedHashMap.keySet()) {
                    if (answer.id == answerId) {
                        quizAnswerDomainModel = answer;
                        break;
                    }
                }
                LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap2 = this.quizAnswerResponseMap;
                if (linkedHashMap2 == null) {
                    g_2.I("_quizAnswerResponseMap");
                    throw null;
                }
                g_2.f(quizAnswerDomainModel);
                // Unchecking keeps the key and stores null, so the answer stays in the map but
                // drops out of the saved list.
                linkedHashMap2.put(quizAnswerDomainModel, null);
                break;
            }
            case 0: {
                if (!checked) {
                    LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
                    if (linkedHashMap == null) {
                        g_2.I("_quizAnswerResponseMap");
                        throw null;
                    }
                    QuizAnswerDomainModel quizAnswerDomainModel = null;
                    for (QuizAnswerDomainModel answer : linkedHashMap.keySet()) {
                        if (answer.id == answerId) {
                            quizAnswerDomainModel = answer;
                            break;
                        }
                    }
                    LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap2 = this.quizAnswerResponseMap;
                    if (linkedHashMap2 == null) {
                        g_2.I("_quizAnswerResponseMap");
                        throw null;
                    }
                    g_2.f(quizAnswerDomainModel);
                    linkedHashMap2.put(quizAnswerDomainModel, null);
                } else {
                    LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
                    if (linkedHashMap == null) {
                        g_2.I("_quizAnswerResponseMap");
                        throw null;
                    }
                    // Only the chosen answer keeps a response
                    for (Map.Entry<QuizAnswerDomainModel, QuizResponseDomainModel> entry : linkedHashMap.entrySet()) {
                        // put on an existing key only replaces its value, so changing values while
                        // iterating entrySet keeps the iteration valid and the key order.
                        linkedHashMap.put(entry.getKey(), entry.getKey().id == answerId ? quizResponseDomainModel : null);
                    }
                }
                LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
                if (linkedHashMap == null) {
                    g_2.I("_quizAnswerResponseMap");
                    throw null;
                }
                // Collects every answer now without a response; with answers 1, 2 and 3 and answer
                // 2 checked this gives [1, 3], and after an uncheck it also holds the unchecked
                // answer.
                LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> unansweredMap = new LinkedHashMap<>();
                for (Map.Entry<QuizAnswerDomainModel, QuizResponseDomainModel> entry : linkedHashMap.entrySet()) {
                    if (entry.getValue() == null) {
                        unansweredMap.put(entry.getKey(), entry.getValue());
                    }
                }
                ArrayList<QuizAnswerDomainModel> arrayList = new ArrayList<>(unansweredMap.size());
                for (Map.Entry<QuizAnswerDomainModel, QuizResponseDomainModel> entry : unansweredMap.entrySet()) {
                    arrayList.add(entry.getKey());
                }
                // No event is sent when every answer has a response.
                if (!arrayList.isEmpty()) {
                    this.events.i(new UncheckAnswers(arrayList));
                }
                break;
            }
            default:
                break;
        }
        QuizQuestionDomainModel quizQuestionDomainModel2 = this.currentQuizQuestion;
        if (quizQuestionDomainModel2 == null) {
            g_2.I("_currentQuizQuestion");
            throw null;
        }
        LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
        if (linkedHashMap == null) {
            g_2.I("_quizAnswerResponseMap");
            throw null;
        }
        // Same body as the other saves: the current question's id with the map's non-null values
        // in answer order.
        ArrayList responses = (ArrayList) CollectionsKt.filterNotNull(linkedHashMap.values());
        int questionId = quizQuestionDomainModel2.id;
        Single single = this.saveQuizResponseUseCase.execute(new SaveQuizResponseDomainBody(questionId, responses));
        ConsumerAction onSuccess = new ConsumerAction(28, HandleQuizResponseSuccessHandler.INSTANCE);
        ConsumerAction onError = new ConsumerAction(29, HandleQuizResponseErrorHandler.INSTANCE);
        // Success and failure each go to a fixed handler object, and the observer is kept in
        // disposables.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
        single.subscribe(observer);
        this.disposables.a(observer);
    }

    /**
     * Requires a current question and its map. It saves first, and the direction and this model go
     * to the handler on the success path, so a failed save starts no move.
     */
    public final void saveQuestionResponseAndMoveInDirection(QuizMoveDirection quizMoveDirection) {
        g_2.i(quizMoveDirection, "moveDirection");
        QuizQuestionDomainModel quizQuestionDomainModel = this.currentQuizQuestion;
        if (quizQuestionDomainModel != null) {
            LinkedHashMap<QuizAnswerDomainModel, QuizResponseDomainModel> linkedHashMap = this.quizAnswerResponseMap;
            if (linkedHashMap != null) {
                ArrayList responses = (ArrayList) CollectionsKt.filterNotNull(linkedHashMap.values());
                int questionId = quizQuestionDomainModel.id;
                Single single = this.saveQuizResponseUseCase.execute(new SaveQuizResponseDomainBody(questionId, responses));
                CallbackAdapter onSuccess = new CallbackAdapter(1, new SaveQuestionResponseAndMoveHandler(quizMoveDirection, this));
                CallbackAdapter onError = new CallbackAdapter(2, SaveQuestionResponseAndMoveErrorHandler.INSTANCE);
                ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccess, onError);
                single.subscribe(observer);
                this.disposables.a(observer);
                return;
            }
            g_2.I("_quizAnswerResponseMap");
            throw null;
        }
        g_2.I("_currentQuizQuestion");
        throw null;
    }

    // ---- The quiz shown and the members its Kotlin handlers read (ObserveQuizQuestionsHandler,
    // ObserveTextAnswerHandler, SaveQuestionResponseAndSubmitQuizHandler, DeleteQuizSuccessHandler) ----

    /** The quiz of the screen's arguments, set by observeQuizQuestions. */
    public int eventId;
    public int componentId;
    public int quizId;
    public boolean visibleResult;
    /** Set once the first question to show was chosen; later updates of the questions keep the position. */
    public boolean initialQuestionSet;

    public final void set_quizQuestions(List<QuizQuestionDomainModel> questions) { this.quizQuestions = questions; }
    public final h0_2 getEventChannel() { return events; }

    /** Observes the stored questions of the quiz (each with its answers and the user's responses). */
    public final void observeQuizQuestions(int eventId, int componentId, int quizId, boolean visibleResult) {
        // The ids are stored before subscribing, so a handler reading them finds them even for a
        // list emitted at subscription.
        this.eventId = eventId;
        this.componentId = componentId;
        this.quizId = quizId;
        this.visibleResult = visibleResult;
        io.reactivex.Observable<List<QuizQuestionDomainModel>> questions =
                observeQuizQuestionsUseCase.execute(new quiz.ObserveQuizQuestionsDomainBody(quizId));
        ObserveQuizQuestionsHandler onNext = new ObserveQuizQuestionsHandler(this);
        // Each emitted list goes to ObserveQuizQuestionsHandler and a stream error to
        // ObserveQuizQuestionsErrorHandler; the Disposable returned by subscribe is kept.
        disposables.a(questions.subscribe(onNext::invoke, ObserveQuizQuestionsErrorHandler.INSTANCE::invoke));
    }

    /** The text typed into a text answer: saved as its response (blank text clears it). */
    public final void observeTextAnswer(io.reactivex.Observable<QuizResponseDomainModel> answers) {
        ObserveTextAnswerHandler onNext = new ObserveTextAnswerHandler(this);
        // Each typed response goes to ObserveTextAnswerHandler, and the subscription is kept in
        // disposables like the others.
        disposables.a(answers.subscribe(onNext::invoke, ObserveTextAnswerErrorHandler.INSTANCE::invoke));
    }

    /** Keeps (or, when save is false, drops) the response to its answer of the current question, and saves the question's responses. */
    public final void setResponse(QuizResponseDomainModel response, boolean save) {
        // Iterates a copy of the keys and updates every key with the response's answer id; with no
        // match the map is unchanged, but the save below still runs.
        for (QuizAnswerDomainModel answer : new ArrayList<>(quizAnswerResponseMap.keySet())) {
            if (answer.id == response.quizAnswerId) {
                quizAnswerResponseMap.put(answer, save ? response : null);
            }
        }
        ArrayList responses = (ArrayList) CollectionsKt.filterNotNull(quizAnswerResponseMap.values());
        // Reads currentQuizQuestion and quizAnswerResponseMap without a null test, so
        // setCurrentQuizQuestion must have run first.
        Single single = saveQuizResponseUseCase.execute(new SaveQuizResponseDomainBody(currentQuizQuestion.id, responses));
        // Uses the same success and error handlers as handleQuizResponse.
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(new ConsumerAction(28, HandleQuizResponseSuccessHandler.INSTANCE),
                new ConsumerAction(29, HandleQuizResponseErrorHandler.INSTANCE));
        single.subscribe(observer);
        disposables.a(observer);
    }

    /** Resets the quiz: its stored copy is deleted (the list loads it again from the server); QuizEventNoOp follows. */
    public final void deleteQuiz() {
        // Uses the quizId stored by observeQuizQuestions; before that call the field holds its
        // default of 0.
        Single single = deleteLocalQuizUseCase.execute(new quiz.DeleteQuizDomainBody(quizId));
        DeleteQuizSuccessHandler onSuccess = new DeleteQuizSuccessHandler(this);
        // The success value is cast to Boolean for DeleteQuizSuccessHandler, and the failure is
        // cast to Throwable for the error handler.
        disposables.a(single.subscribe(result -> onSuccess.invoke((Boolean) result), error -> DeleteQuizErrorHandler.INSTANCE.invoke((Throwable) error)));
    }
}
