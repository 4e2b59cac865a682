/*
 * Feeds a paged list of attendee search results, keyed by person id, by running the search use
 * case once for the first page and again for each later page. loadInitial sends the stored search
 * arguments unchanged. loadAfter copies those arguments and puts the key of the last loaded item
 * into the last constructor argument, so each request continues after the previous page. getKey
 * supplies that key from each item's person id. Each request's Single is subscribed with a
 * ConsumerSingleObserver built from a success handler and an error handler, and the observer is
 * then passed to compositeDisposable, while onAttendeesLoaded turns a result model into
 * SearchResultPersonResult items for a callback.
 */
package com.quaderel.app.ui.global.search.pagination.attendees;

import app.attendees.domain.SearchAttendeesDomainBody;

import app.attendees.usecase.GetRestEventsUseCase;

import kotlin.jvm.functions.Function1;

import com.quaderel.domain.common.IPerson;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import java.util.ArrayList;
import java.util.List;

import app.insets.SearchResultPersonResult;

import io.reactivex.Single;

import rxwrappers.MappingFunction;

import app.event.domain.PersonsSearchResultDomainModel;


public final class AttendeesSearchPaginationDataSource extends ItemKeyedDataSource {

    public final GetRestEventsUseCase searchAttendeesUseCase;
    /**
     * Base query for every page: loadAfter copies its eventId, sessionId, searchQuery and limit,
     * so the page size comes from limit and not from the paging params.
     */
    public final SearchAttendeesDomainBody searchArguments;
    public final us.a_2 compositeDisposable;
    public final Function1 onErrorCallback;

    public AttendeesSearchPaginationDataSource(
            GetRestEventsUseCase _searchAttendeesUseCase,
            SearchAttendeesDomainBody _searchArguments,
            us.a_2 _compositeDisposable,
            Function1 _onErrorCallback) {
        super();
        searchAttendeesUseCase = _searchAttendeesUseCase;
        searchArguments = _searchArguments;
        compositeDisposable = _compositeDisposable;
        onErrorCallback = _onErrorCallback;
    }

    @Override
    public final void loadInitial(final ItemKeyedDataSource.LoadInitialParams params,
                        final ItemKeyedDataSource.LoadInitialCallback callback) {
        // The first page uses the stored arguments as they are; params, including its requested
        // load size, is not read.
        Single single = searchAttendeesUseCase.execute(searchArguments);
        AttendeesSearchPaginationDataSource$loadInitial$1 onSuccess =
                new AttendeesSearchPaginationDataSource$loadInitial$1(this, callback);
        MappingFunction onSuccessConsumer = new MappingFunction(20, onSuccess);
        AttendeesSearchPaginationDataSource$loadInitial$2 onError =
                new AttendeesSearchPaginationDataSource$loadInitial$2(this);
        MappingFunction onErrorConsumer = new MappingFunction(21, onError);
        ConsumerSingleObserver singleEventsObserver = new ConsumerSingleObserver<>(onSuccessConsumer, onErrorConsumer);
        single.subscribe(singleEventsObserver);
        compositeDisposable.a(singleEventsObserver);
    }

    /**
     * Left empty, so no items are ever loaded before the first page and this callback is never
     * called.
     */
    @Override
    public final void loadBefore(final ItemKeyedDataSource.LoadParams params,
                        final ItemKeyedDataSource.LoadCallback callback) {
    }

    // Loads the next page, starting after the key of the last loaded item.
    @Override
    public final void loadAfter(final ItemKeyedDataSource.LoadParams params,
                        final ItemKeyedDataSource.LoadCallback callback) {
        // Key example: if the last loaded person has id "p20", this copy keeps the query and limit
        // and carries "p20" as its final argument; the String cast throws ClassCastException if
        // getKey ever returned a non-String id.
        SearchAttendeesDomainBody args = new SearchAttendeesDomainBody(
                searchArguments.eventId, searchArguments.sessionId, searchArguments.searchQuery,
                searchArguments.limit, (String) params.key
        );
        Single single = searchAttendeesUseCase.execute(args);
        AttendeesSearchPaginationDataSource$loadAfter$1 onSuccess =
                new AttendeesSearchPaginationDataSource$loadAfter$1(this, callback);
        MappingFunction onSuccessConsumer = new MappingFunction(18, onSuccess);
        AttendeesSearchPaginationDataSource$loadAfter$2 onError =
                new AttendeesSearchPaginationDataSource$loadAfter$2(this);
        MappingFunction onErrorConsumer = new MappingFunction(19, onError);
        ConsumerSingleObserver singleEventsObserver = new ConsumerSingleObserver<>(onSuccessConsumer, onErrorConsumer);
        single.subscribe(singleEventsObserver);
        compositeDisposable.a(singleEventsObserver);
    }

    @Override
    public final Object getKey(final Object item) {
        // Throws ClassCastException for any item that is not a SearchResultPersonResult; the
        // returned id is the key the paging library passes to loadAfter for the last item.
        SearchResultPersonResult searchPerson = (SearchResultPersonResult) item;

        return searchPerson.person.getId();
    }

    // Wraps every found person in a list item and passes the page to the callback.
    public static final void onAttendeesLoaded(AttendeesSearchPaginationDataSource dataSource,
                                               final PersonsSearchResultDomainModel
                                                       searchResultDomainModel,
                                               final ItemKeyedDataSource.LoadCallback callback) {
        // The list is presized by collectionSizeOrDefault with 10 as its default argument; this
        // affects only the initial capacity, not the contents.
        List<SearchResultPersonResult> personsListItems =
                new ArrayList<>(collections.CollectionSizeUtils.collectionSizeOrDefault(searchResultDomainModel.persons, 10));
        for (IPerson person : (Iterable<IPerson>) searchResultDomainModel.persons) {
            personsListItems.add(new SearchResultPersonResult(person));
        }
        // Items keep the order of persons; an empty persons list gives an empty page, which tells
        // the paging library that nothing more follows after it.
        callback.onResult(personsListItems);
    }

}
