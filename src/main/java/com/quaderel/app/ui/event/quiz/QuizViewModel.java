/*
 * Drives a quiz list screen. It keeps one filter item per quiz mode, turns the selected ones into
 * an id list for the observe query, and exposes the result as the replaceable quizzes LiveData.
 * Delete, reset, result and load requests each wrap a QuizStorage call in the use case's
 * schedulers, subscribe a ConsumerSingleObserver built from two ConsumerAdapter-wrapped handlers,
 * and add the observer to disposables. Loading progress goes to loadingState and filter state to
 * hasActiveFilters, while submitQuiz reports through navigationEvents and errorEvents via a
 * ViewModelCallback.
 */
package com.quaderel.app.ui.event.quiz;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.quaderel.app.model.filter.FilterItem;
import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.quiz.QuizModeDomainModel;
import com.quaderel.wire.R;

import app.quiz.FiltersStateUpdate;
import app.quiz.ShowQuizLoading;
import app.quiz.QuizSubmitLoading;
import quizusecase.DeleteLocalQuizUseCase;
import quizusecase.DeleteQuizzesFromComponentUseCase;
import quizusecase.GetQuizResultUseCase;
import quizzes.LoadQuizzesUseCase;
import quizusecase.ObserveQuizzesUseCase;
import quizusecase.ResetQuizProgressUseCase;
import quizusecase.SubmitQuizUseCase;
import app.component.usecase.ComponentAvailabilityUseCase;
import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;
import quiz.DeleteQuizDomainBody;
import quiz.DeleteQuizzesFromComponentDomainBody;
import quiz.GetQuizResultDomainBody;
import quiz.ObserveQuizzesDomainBody;
import quiz.ResetQuizProgressDomainBody;
import com.quaderel.data.storage.quiz.QuizStorage;

import resources.LayoutInflater2;

import events.SchedulerProvider;

import io.reactivex.BackpressureStrategy;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import consumer.ConsumerAdapter;

import kotlin.NoWhenBranchMatchedException;

import c5.d_2;

import io.reactivex.Single;

import collections.CollectionSizeUtils;

import us.a_2;

public final class QuizViewModel extends ViewModel {

    public final LoadQuizzesUseCase loadQuizzesUseCase;

    public final ObserveQuizzesUseCase observeQuizzesUseCase;

    public final SubmitQuizUseCase submitQuizUseCase;

    public final GetQuizResultUseCase getQuizResultUseCase;

    public final ResetQuizProgressUseCase resetQuizProgressUseCase;

    public final DeleteLocalQuizUseCase deleteLocalQuizUseCase;

    public final DeleteQuizzesFromComponentUseCase deleteQuizzesFromComponentUseCase;

    public final ComponentAvailabilityUseCase checkIfComponentDataIsLoadedUseCase;

    public final a_2 disposables;

    public final MediatorLiveData loadingState;

    public final MutableLiveData hasActiveFilters;

    public final SchedulerProvider navigationEvents;

    public final SchedulerProvider errorEvents;

    /**
     * Guards submitQuiz; while it is true, further submits return at once.
     */
    public final AtomicBoolean requestInFlight;

    /**
     * Built in the constructor, replaced by applyFilters, and read by refreshQuizzes and
     * hasSelectedFilters.
     */
    public List filters;

    /**
     * Null until applyFilters or refreshQuizzes first runs. Each of them assigns a new LiveData,
     * so observers of the previous instance never see the new query, and callers must read this
     * field again.
     */
    public LiveData quizzes;

    public QuizViewModel(Context context, LoadQuizzesUseCase _loadQuizzesUseCase, ObserveQuizzesUseCase _observeQuizzesUseCase, SubmitQuizUseCase _submitQuizUseCase, GetQuizResultUseCase _getQuizResultUseCase, ResetQuizProgressUseCase _resetQuizProgressUseCase, DeleteLocalQuizUseCase _deleteLocalQuizUseCase, DeleteQuizzesFromComponentUseCase _deleteQuizzesFromComponentUseCase, ComponentAvailabilityUseCase _checkIfComponentDataIsLoadedUseCase) {
        super();

        loadQuizzesUseCase = _loadQuizzesUseCase;
        observeQuizzesUseCase = _observeQuizzesUseCase;
        submitQuizUseCase = _submitQuizUseCase;
        getQuizResultUseCase = _getQuizResultUseCase;
        resetQuizProgressUseCase = _resetQuizProgressUseCase;
        deleteLocalQuizUseCase = _deleteLocalQuizUseCase;
        deleteQuizzesFromComponentUseCase = _deleteQuizzesFromComponentUseCase;
        checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        disposables = new a_2(0);
        loadingState = new MediatorLiveData();
        hasActiveFilters = new MutableLiveData();
        navigationEvents = new SchedulerProvider();
        errorEvents = new SchedulerProvider();
        requestInFlight = new AtomicBoolean(false);

        // One FilterItem per QuizModeDomainModel value, in enum order; the id is the mode string,
        // and the label and color text come from resources. A mode other than QUIZZES and SURVEYS
        // hits the default branch and throws NoWhenBranchMatchedException, so a new mode needs its
        // own case here.
        Iterable quizModes = kotlin.collections.ArraysKt.toList(QuizModeDomainModel.values());
        ArrayList arrayList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(quizModes, 10));
        for (Object item : quizModes) {
            QuizModeDomainModel it = (QuizModeDomainModel) item;
            String id;
            String string;
            String color;
            switch (it) {
                case QUIZZES: {
                    id = it.getMode();
                    string = LayoutInflater2.resolveResource(context, R.string.quiz_quizzes, "context.resources.getString(R.string.quiz_quizzes)");
                    color = LayoutInflater2.resolveResource(context, R.color.quizzes_filter_color, "context.resources.getStr\u2026lor.quizzes_filter_color)");
                    arrayList.add(new FilterItem(id, string, color, false, 0, 24));
                    break;
                }
                case SURVEYS: {
                    id = it.getMode();
                    string = LayoutInflater2.resolveResource(context, R.string.quiz_surveys, "context.resources.getString(R.string.quiz_surveys)");
                    color = LayoutInflater2.resolveResource(context, R.color.surveys_filter_color, "context.resources.getStr\u2026lor.surveys_filter_color)");
                    arrayList.add(new FilterItem(id, string, color, false, 0, 24));
                    break;
                }
                default: {
                    throw new NoWhenBranchMatchedException();
                }
            }
        }
        filters = (List) arrayList;
    }

    @Override
    public final void onCleared() {
        disposables.c();
    }

    /**
     * Returns true as soon as one filter has selected false, and false when every filter is
     * selected or the list is empty. Example: QUIZZES selected and SURVEYS not gives true, while
     * both selected gives false.
     */
    public final boolean hasSelectedFilters() {
        Iterable receiver = filters;
        boolean anyUnselected = false;
        if (!(receiver instanceof Collection) || !((Collection) receiver).isEmpty()) {
            for (Object element : receiver) {
                if (!((FilterItem) element).selected) {
                    anyUnselected = true;
                    break;
                }
            }
        }
        return anyUnselected;
    }

    public final void deleteQuiz(int quizId) {
        DeleteQuizDomainBody body = new DeleteQuizDomainBody(quizId);
        // The storage call goes through the use case's quizStorage field, cast to QuizStorage, and
        // applySchedulers wraps the resulting Single.
        Single single = deleteLocalQuizUseCase.applySchedulers(((QuizStorage) deleteLocalQuizUseCase.quizStorage).deleteQuiz(body));
        QuizViewModel$deleteQuiz$1 onSuccess = QuizViewModel$deleteQuiz$1.a;
        ConsumerAdapter onSuccess0 = new ConsumerAdapter(4, onSuccess);
        QuizViewModel$deleteQuiz$2 onError = QuizViewModel$deleteQuiz$2.a;
        ConsumerAdapter onError0 = new ConsumerAdapter(5, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess0, onError0);
        // Both handlers are shared instances that get no reference to this view model. The
        // observer is subscribed first and then added to disposables.
        single.subscribe(observer);
        disposables.a(observer);
    }

    public final void deleteQuizzesFromComponent(ComponentDomainModel component) {
        DeleteQuizzesFromComponentDomainBody body = new DeleteQuizzesFromComponentDomainBody(component.id);
        DeleteQuizzesFromComponentUseCase useCase = deleteQuizzesFromComponentUseCase;
        Single single = useCase.applySchedulers(((QuizStorage) useCase.quizStorage).deleteQuizzesFromComponent(body));
        // Unlike in deleteQuiz, the success handler gets this view model and the component, so the
        // step after a deletion can depend on both.
        QuizViewModel$deleteQuizzesFromComponent$1 onSuccess = new QuizViewModel$deleteQuizzesFromComponent$1(this, component);
        ConsumerAdapter onSuccess0 = new ConsumerAdapter(10, onSuccess);
        QuizViewModel$deleteQuizzesFromComponent$2 onError0 = QuizViewModel$deleteQuizzesFromComponent$2.a;
        ConsumerAdapter onError = new ConsumerAdapter(11, onError0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess0, onError);
        single.subscribe(observer);
        disposables.a(observer);
    }

    public final void applyFilters(boolean areCompleted, int componentId, List filters) {
        // The given list replaces the stored filters before the query is built, so a later
        // refreshQuizzes reuses this selection.
        this.filters = (List) filters;

        List receiver = (List) filters;

        Collection destination = new ArrayList();
        // Only the ids of selected items go into the query, and with none selected the id list is
        // empty. Example: QUIZZES selected and SURVEYS not yields a one-element list holding the
        // QUIZZES mode string.
        for (Object element : receiver) {
            boolean isSelected = ((FilterItem) element).selected;
            if (isSelected) {
                destination.add(element);
            }
        }

        List receiver0 = (List) destination;
        ArrayList arrayList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(receiver0, 10));
        for (Object item : (Iterable) receiver0) {
            arrayList.add(((FilterItem) item).id);
        }

        ObserveQuizzesDomainBody body = new ObserveQuizzesDomainBody(areCompleted, componentId, (List) arrayList);
        ObserveQuizzesUseCase useCase = observeQuizzesUseCase;
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        // With BackpressureStrategy.BUFFER, emissions the consumer has not yet taken are kept
        // rather than dropped, before d_2.t turns the stream into the new quizzes value.
        quizzes = d_2.t(useCase.applySchedulers(((QuizStorage) useCase.quizStorage).observeQuizzes(body)), strategy);

        ShowQuizLoading showing = ShowQuizLoading.instance;
        // postValue may be called from any thread; the value reaches observers later on the main
        // thread, and several posts made before then leave only the last.
        loadingState.postValue(showing);

        // hasSelectedFilters runs after filters was replaced above, so it reflects the list passed
        // in.
        FiltersStateUpdate stateUpdate = new FiltersStateUpdate(hasSelectedFilters());
        hasActiveFilters.postValue(stateUpdate);
    }

    public final void getQuizResult(int componentId, int eventId, int quizId, boolean offlineMode) {
        GetQuizResultDomainBody body = new GetQuizResultDomainBody(componentId, eventId, quizId, offlineMode);
        GetQuizResultUseCase useCase = getQuizResultUseCase;
        Single single = useCase.applySchedulers(((QuizStorage) useCase.quizStorage).getQuizResult(body));
        // Both handlers get this view model, so success and failure can each update its state.
        QuizViewModel$getQuizResult$1 onSuccess = new QuizViewModel$getQuizResult$1(this);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(8, onSuccess);
        QuizViewModel$getQuizResult$2 onError = new QuizViewModel$getQuizResult$2(this);
        ConsumerAdapter consumerAdapter0 = new ConsumerAdapter(9, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(consumerAdapter, consumerAdapter0);
        single.subscribe(observer);
        disposables.a(observer);
    }

    public final void loadQuizzes(ComponentDomainModel component, boolean isOffline) {
        CheckIfComponentDataIsLoadedDomainBody componentBody = new CheckIfComponentDataIsLoadedDomainBody(component);
        // Loading waits on this access check. Only its success handler, which gets this view
        // model, the component and isOffline, takes the next step, while a failure goes to a
        // shared handler with no view model reference.
        Single single = checkIfComponentDataIsLoadedUseCase.checkAccess(componentBody);

        QuizViewModel$loadQuizzes$1 initial = new QuizViewModel$loadQuizzes$1(this, component, isOffline);
        ConsumerAdapter consumerAdapter = new ConsumerAdapter(2, initial);
        QuizViewModel$loadQuizzes$2 errorHandler = QuizViewModel$loadQuizzes$2.a;
        ConsumerAdapter consumerAdapter0 = new ConsumerAdapter(3, errorHandler);
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(consumerAdapter, consumerAdapter0);

        single.subscribe(consumerSingleObserver);
        disposables.a(consumerSingleObserver);
    }

    public final void refreshQuizzes(int componentId, boolean isOffline) {
        // Rebuilds the query from the stored filters with the same selected-id mapping as
        // applyFilters, but leaves hasActiveFilters untouched and posts QuizSubmitLoading instead
        // of ShowQuizLoading.
        Iterable receiver = filters;
        Collection destination = new ArrayList();
        for (Object element : (Iterable) receiver) {
            boolean isSelected = ((FilterItem) element).selected;
            if (isSelected) {
                destination.add(element);
            }
        }
        Iterable receiver0 = (Iterable) destination;
        ArrayList arrayList = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(receiver0, 10));
        for (Object item : (Iterable) receiver0) {
            arrayList.add(((FilterItem) item).id);
        }
        ObserveQuizzesDomainBody body = new ObserveQuizzesDomainBody(isOffline, componentId, (List) arrayList);
        ObserveQuizzesUseCase useCase = observeQuizzesUseCase;
        BackpressureStrategy strategy = BackpressureStrategy.BUFFER;
        // As in applyFilters, quizzes becomes a new instance that observers must pick up again.
        quizzes = d_2.t(useCase.applySchedulers(((QuizStorage) useCase.quizStorage).observeQuizzes(body)), strategy);
        QuizSubmitLoading loading = QuizSubmitLoading.instance;
        loadingState.postValue(loading);
    }

    public final void resetQuiz(int quizId) {
        ResetQuizProgressDomainBody body = new ResetQuizProgressDomainBody(quizId);
        ResetQuizProgressUseCase useCase = resetQuizProgressUseCase;
        Single single = useCase.applySchedulers(((QuizStorage) useCase.quizStorage).resetQuizProgress(body));
        QuizViewModel$resetQuiz$1 onSuccess = new QuizViewModel$resetQuiz$1(this);
        ConsumerAdapter onSuccess1 = new ConsumerAdapter(6, onSuccess);
        // Failures reuse the getQuizResult error handler, so a failed reset takes the same path as
        // a failed result request.
        QuizViewModel$getQuizResult$2 onError0 = new QuizViewModel$getQuizResult$2(this);
        ConsumerAdapter onError1 = new ConsumerAdapter(7, onError0);
        ConsumerSingleObserver observer = new ConsumerSingleObserver(onSuccess1, onError1);
        single.subscribe(observer);
        disposables.a(observer);
    }

    /**
     * Submits a filled quiz from the list (its stored responses), one at a time; the result comes as
     * QuizSubmitSuccess (ViewModelCallback kind 6), a failure as QuizSubmitError.
     */
    public final void submitQuiz(int eventId, quiz.QuizDomainModel quiz) {
        // getAndSet is atomic. Of two near-simultaneous calls, the first reads false and proceeds,
        // and the second reads true and returns; this method only ever sets the flag to true.
        if (requestInFlight.getAndSet(true)) {
            return;
        }
        loadingState.postValue(app.quiz.QuizSubmitStarted.instance);
        // Unlike the other requests, this one goes through execute and the use case's
        // quizRepository field. Besides the event id, the body takes the quiz's componentId, id
        // and visibleResults.
        Single single = submitQuizUseCase.execute(((QuizStorage) submitQuizUseCase.quizRepository).submitQuiz(
                new quiz.SubmitQuizDomainBody(eventId, quiz.componentId, quiz.id, quiz.visibleResults)));
        app.viewmodels.ViewModelCallback callback = new app.viewmodels.ViewModelCallback(this, navigationEvents, errorEvents,
                com.quaderel.app.base.networkobserver.NetworkObserverMode.ALL, 6);
        // The callback is the observer and is also the disposable added right after.
        single.subscribe(callback);
        disposables.a(callback);
    }

}
