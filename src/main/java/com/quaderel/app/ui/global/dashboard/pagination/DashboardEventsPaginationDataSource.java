/*
 * Supplies event pages to the Paging library, keyed by event id. loadInitial either hands back the
 * list given to the constructor or fetches the first page with a null key; loadAfter fetches the
 * page after the last loaded item's key, passing pageSize each time. Every request's observer goes
 * into the caller's CompositeDisposable, so clearing it cancels pending loads; no earlier pages
 * are loaded.
 */
package com.quaderel.app.ui.global.dashboard.pagination;

import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.event.model.EventDomainModel;

import app.navigation.register.FunctionConsumerAdapter;


import eventusecase.GetEventsUseCase;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.List;

import io.reactivex.Single;

import us.a_2;

import wr.g_2;
import io.reactivex.disposables.CompositeDisposable;

public final class DashboardEventsPaginationDataSource extends ItemKeyedDataSource {

    public final GetEventsUseCase getEventsUseCase;
    public final int pageSize;
    public final List eventList;
    public final CompositeDisposable compositeDisposable;

    public DashboardEventsPaginationDataSource(GetEventsUseCase _getEventsUseCase, int pageSize, List _eventList, CompositeDisposable _compositeDisposable) {
        g_2.i(_getEventsUseCase, "_getEventsUseCase");
        g_2.i(_eventList, "_eventList");
        g_2.i(_compositeDisposable, "_compositeDisposable");
        getEventsUseCase = _getEventsUseCase;
        this.pageSize = pageSize;
        eventList = _eventList;
        compositeDisposable = _compositeDisposable;
    }

    @Override // f1.n_2
    public final Object getKey(Object obj) {
        EventDomainModel item = (EventDomainModel) obj;
        g_2.i(item, "item");
        return item.id;
    }

    @Override // f1.n_2
    public final void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        GetEventsUseCase useCase = getEventsUseCase;
        // Example: with pageSize 15 and a last loaded item whose id is 42, this requests
        // getEvents(15, 42).
        Single eventsSingle = useCase.applySchedulers(((RestApiManager) useCase.repository).getEvents(pageSize, (Integer) params.key));
        DashboardEventsPaginationDataSource$loadAfter$1 onLoaded = new DashboardEventsPaginationDataSource$loadAfter$1(this, callback);
        FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(8, onLoaded);
        // The error handler is a shared instance that takes neither this source nor the callback.
        DashboardEventsPaginationDataSource$loadAfter$2 onError = DashboardEventsPaginationDataSource$loadAfter$2.INSTANCE;
        ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(9, onError));
        eventsSingle.subscribe(consumerSingleObserver);
        // Adding after subscribing lets clear or dispose on the shared composite cancel the
        // request; if that composite is already disposed, the observer is disposed at once.
        compositeDisposable.add(consumerSingleObserver);
    }

    @Override // f1.n_2
    public final void loadBefore(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
    }

    @Override // f1.n_2
    public final void loadInitial(ItemKeyedDataSource.LoadInitialParams params, ItemKeyedDataSource.LoadInitialCallback callback) {
        // A non-empty constructor list goes to the callback at once with no request, and loadAfter
        // then continues from its last item's id.
        if (eventList.isEmpty()) {
            GetEventsUseCase useCase = getEventsUseCase;
            Single eventsSingle = useCase.applySchedulers(((RestApiManager) useCase.repository).getEvents(pageSize, null));
            DashboardEventsPaginationDataSource$loadInitial$1 onLoaded = new DashboardEventsPaginationDataSource$loadInitial$1(this, callback);
            FunctionConsumerAdapter functionConsumerAdapter = new FunctionConsumerAdapter(10, onLoaded);
            DashboardEventsPaginationDataSource$loadInitial$2 onError = DashboardEventsPaginationDataSource$loadInitial$2.INSTANCE;
            ConsumerSingleObserver consumerSingleObserver = new ConsumerSingleObserver(functionConsumerAdapter, new FunctionConsumerAdapter(11, onError));
            eventsSingle.subscribe(consumerSingleObserver);
            compositeDisposable.add(consumerSingleObserver);
            return;
        }
        callback.onResult(eventList);
    }
}
