package com.quaderel.app.ui.global.search.pagination.events;

import au.l_2;

import com.quaderel.data.rest.RestClient;

import eventsearch.SeeAllEventsUseCase;

import f1.n_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import app.insets.ReservationItem;

import rs.r;

import rxwrappers.MappingFunction;

import app.event.domain.SearchForEventsDomainBody;

import x6.b_2;

/**
 * Event search results in one page. Only the initial load fetches anything, and k keys each item
 * by its event id.
 */
public final class EventSearchPaginationDataSource extends n_2 {

    public final SeeAllEventsUseCase searchForEventsUseCase;
    public final SearchForEventsDomainBody searchArguments;
    public final us.a_2 compositeDisposable;
    public final l_2 onErrorCallback;

    public EventSearchPaginationDataSource(
            SeeAllEventsUseCase _searchForEventsUseCase,
            SearchForEventsDomainBody _searchArguments,
            us.a_2 _compositeDisposable,
            l_2 _onErrorCallback) {
        super();
        searchForEventsUseCase = _searchForEventsUseCase;
        searchArguments = _searchArguments;
        compositeDisposable = _compositeDisposable;
        onErrorCallback = _onErrorCallback;
    }

    @Override
    public final void n(final j0.a_2 params,
                        final f1.l_2 callback) {
        SeeAllEventsUseCase useCase = searchForEventsUseCase;
        SearchForEventsDomainBody arguments = searchArguments;
        // Builds the search request from the use case's client and passes it through schedule.
        // searchArguments is used unchanged, and params is not read.
        e_2 request = useCase.schedule(((RestClient) useCase.client).searchEvents(arguments));
        // Maps the search response to list items before it reaches the observer.
        EventSearchPaginationDataSource$loadInitial$1 mapper = new EventSearchPaginationDataSource$loadInitial$1();
        MappingFunction mapFunction = new MappingFunction(22, mapper);
        r single = new c_2(request, mapFunction, 2);

        EventSearchPaginationDataSource$loadInitial$2 onSuccess =
                new EventSearchPaginationDataSource$loadInitial$2(this, callback);
        MappingFunction onSuccessConsumer = new MappingFunction(23, onSuccess);
        EventSearchPaginationDataSource$loadInitial$3 onError =
                new EventSearchPaginationDataSource$loadInitial$3(this);
        MappingFunction onErrorConsumer = new MappingFunction(24, onError);
        ConsumerSingleObserver singleEventsObserver = new ConsumerSingleObserver<>(onSuccessConsumer, onErrorConsumer);
        single.f(singleEventsObserver);
        compositeDisposable.a(singleEventsObserver);
    }

    /**
     * No page exists before the first one, so the callback is never called.
     */
    @Override
    public final void m(final e.l_2 params,
                        final b_2 callback) {
    }

    /**
     * No further page is requested either, so the list ends after the initial load.
     */
    @Override
    public final void l(final e.l_2 params,
                        final b_2 callback) {
    }

    @Override
    public final Object k(final Object item) {
        // Every item must be a ReservationItem, as produced by the mapper in the initial load; any
        // other type fails this cast.
        ReservationItem eventItem = (ReservationItem) item;
        return eventItem.event.id;
    }

}
