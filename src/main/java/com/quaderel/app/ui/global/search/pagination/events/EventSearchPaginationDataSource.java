/*
 * Supplies paged event search results as ReservationItem entries keyed by event id. Only
 * loadInitial issues a request: it calls searchForEvents on the use case's client with the stored
 * arguments and wraps that call with the use case's applySchedulers. It then maps the response to
 * list items through a SingleMap and subscribes a ConsumerSingleObserver whose success and error
 * handlers receive this data source, after which the observer is passed to compositeDisposable.
 * loadBefore and loadAfter have empty bodies, so the list holds only the first result set.
 */
package com.quaderel.app.ui.global.search.pagination.events;

import kotlin.jvm.functions.Function1;

import com.quaderel.data.rest.RestApiManager;

import app.events.SeeAllEventsUseCase;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Single;

import app.insets.ReservationItem;


import rxwrappers.MappingFunction;

import app.event.domain.SearchForEventsDomainBody;


public final class EventSearchPaginationDataSource extends ItemKeyedDataSource {

    public final SeeAllEventsUseCase searchForEventsUseCase;
    public final SearchForEventsDomainBody searchArguments;
    public final us.a_2 compositeDisposable;
    public final Function1 onErrorCallback;

    public EventSearchPaginationDataSource(
            SeeAllEventsUseCase _searchForEventsUseCase,
            SearchForEventsDomainBody _searchArguments,
            us.a_2 _compositeDisposable,
            Function1 _onErrorCallback) {
        super();
        searchForEventsUseCase = _searchForEventsUseCase;
        searchArguments = _searchArguments;
        compositeDisposable = _compositeDisposable;
        onErrorCallback = _onErrorCallback;
    }

    @Override
    public final void loadInitial(final ItemKeyedDataSource.LoadInitialParams params,
                        final ItemKeyedDataSource.LoadInitialCallback callback) {
        SeeAllEventsUseCase useCase = searchForEventsUseCase;
        SearchForEventsDomainBody arguments = searchArguments;
        // Goes straight to the client rather than through an execute method; client must be a
        // RestApiManager or the cast throws ClassCastException, and params is not read, so the
        // page size is whatever the stored arguments carry.
        Single request = useCase.applySchedulers(((RestApiManager) useCase.client).searchForEvents(arguments));
        // Maps the search response to list items before it reaches the observer.
        EventSearchPaginationDataSource$loadInitial$1 mapper = new EventSearchPaginationDataSource$loadInitial$1();
        MappingFunction mapFunction = new MappingFunction(22, mapper);
        // Because of the SingleMap, the success handler receives mapped items and not the raw
        // response, and an exception thrown by the mapper reaches the error handler instead.
        Single single = new SingleMap(request, mapFunction);

        EventSearchPaginationDataSource$loadInitial$2 onSuccess =
                new EventSearchPaginationDataSource$loadInitial$2(this, callback);
        MappingFunction onSuccessConsumer = new MappingFunction(23, onSuccess);
        EventSearchPaginationDataSource$loadInitial$3 onError =
                new EventSearchPaginationDataSource$loadInitial$3(this);
        MappingFunction onErrorConsumer = new MappingFunction(24, onError);
        ConsumerSingleObserver singleEventsObserver = new ConsumerSingleObserver<>(onSuccessConsumer, onErrorConsumer);
        single.subscribe(singleEventsObserver);
        compositeDisposable.a(singleEventsObserver);
    }

    @Override
    public final void loadBefore(final ItemKeyedDataSource.LoadParams params,
                        final ItemKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final void loadAfter(final ItemKeyedDataSource.LoadParams params,
                        final ItemKeyedDataSource.LoadCallback callback) {
    }

    @Override
    public final Object getKey(final Object item) {
        // Throws ClassCastException for any item that is not a ReservationItem.
        ReservationItem eventItem = (ReservationItem) item;
        return eventItem.event.id;
    }

}
