/*
 * Pages event check-in user search results forward for a paging list, keyed by the id of each
 * result's user. The initial load sends the search body as it currently stands. Each later page
 * writes the last item's key into the body's query field and repeats the same search, so the body
 * is mutable state shared across loads. Each response is run through a mapper and handed to the
 * paging callback on success or to an error handler on failure, and each observer is recorded in
 * compositeDisposable.
 */
package com.quaderel.app.ui.event.admin.checkin.event.pagination;

import kotlin.jvm.functions.Function1;

import checkindomain.CheckInUserSource;

import app.insets.ListItem;
import app.insets.SearchResultCheckInUserResult;

import app.checkin.usecase.RestDomainSyncUseCase;

import com.quaderel.data.rest.RestApiManager;

import androidx.paging.ItemKeyedDataSource;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.SingleMap;
import io.reactivex.Single;

import lambdas.LambdaWrapper;

import io.reactivex.disposables.CompositeDisposable;


import wr.g_2;
import us.a_2;


public final class SearchCheckInUsersDataSource extends ItemKeyedDataSource {
    public final CheckInUserSource domainBody;
    public final a_2 compositeDisposable;
    public final Function1 onErrorCallback;
    public final RestDomainSyncUseCase searchUseCase;

    /**
     * The search body is stored by reference, so the caller that built it sees the query changes
     * made by loadAfter.
     */
    public SearchCheckInUsersDataSource(RestDomainSyncUseCase restDomainSyncUseCase, CheckInUserSource checkInUserSource, a_2 compositeDisposable, Function1 onErrorCallback) {
        g_2.i(restDomainSyncUseCase, "_searchEventCheckInUsersUseCase");
        g_2.i(checkInUserSource, "_domainBody");
        g_2.i(compositeDisposable, "_compositeDisposable");
        g_2.i(onErrorCallback, "_onErrorCallback");
        this.searchUseCase = restDomainSyncUseCase;
        this.domainBody = checkInUserSource;
        this.compositeDisposable = compositeDisposable;
        this.onErrorCallback = onErrorCallback;
    }

    /**
     * Returns the user id of a search result, which paging later passes to loadAfter as the key.
     * Every item must be a SearchResultCheckInUserResult, or the cast fails.
     */
    @Override
    public final Object getKey(Object obj) {
        ListItem item = (ListItem) obj;
        g_2.i(item, "item");
        return ((SearchResultCheckInUserResult) item).user.id;
    }

    @Override
    public final void loadAfter(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
        // The key of the last loaded item becomes the query of the next request. This overwrites
        // the shared body, so after the first forward page the body no longer holds the query it
        // was built with.
        String key = (String) params.key;
        CheckInUserSource checkInUserSource = this.domainBody;
        checkInUserSource.query = key;
        RestDomainSyncUseCase restDomainSyncUseCase = this.searchUseCase;
        restDomainSyncUseCase.getClass();
        Single searchSingle = restDomainSyncUseCase.applySchedulers(((RestApiManager) restDomainSyncUseCase.restDomainRepository).searchEventCheckInUsers(checkInUserSource));
        SearchCheckInUsersDataSource$loadAfter$1 resultMapper = SearchCheckInUsersDataSource$loadAfter$1.INSTANCE;
        LambdaWrapper resultMapperWrapper = new LambdaWrapper(5, resultMapper);
        // Responses are mapped before the observer sees them, so the success lambda receives the
        // mapped page.
        Single mappedSingle = new SingleMap(searchSingle, resultMapperWrapper);
        SearchCheckInUsersDataSource$loadAfter$2 onSuccess = new SearchCheckInUsersDataSource$loadAfter$2(this, callback);
        LambdaWrapper onSuccessWrapper = new LambdaWrapper(6, onSuccess);
        SearchCheckInUsersDataSource$loadAfter$3 onError = new SearchCheckInUsersDataSource$loadAfter$3(this);
        LambdaWrapper onErrorWrapper = new LambdaWrapper(7, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccessWrapper, onErrorWrapper);
        mappedSingle.subscribe(observer);
        // Each in-flight request is recorded here together with the source's other subscriptions.
        compositeDisposable.a(observer);
    }

    /**
     * Empty body: paging only moves forward, so lists built from this source never prepend earlier
     * items.
     */
    @Override
    public final void loadBefore(ItemKeyedDataSource.LoadParams params, ItemKeyedDataSource.LoadCallback callback) {
    }

    /**
     * Sends the shared body as it currently stands, including any query written by an earlier
     * loadAfter on this instance.
     */
    @Override
    public final void loadInitial(ItemKeyedDataSource.LoadInitialParams params, ItemKeyedDataSource.LoadInitialCallback callback) {
        RestDomainSyncUseCase restDomainSyncUseCase = this.searchUseCase;
        restDomainSyncUseCase.getClass();
        CheckInUserSource checkInUserSource = this.domainBody;
        g_2.i(checkInUserSource, "argument");
        Single searchSingle = restDomainSyncUseCase.applySchedulers(((RestApiManager) restDomainSyncUseCase.restDomainRepository).searchEventCheckInUsers(checkInUserSource));
        SearchCheckInUsersDataSource$loadInitial$1 resultMapper = SearchCheckInUsersDataSource$loadInitial$1.INSTANCE;
        LambdaWrapper resultMapperWrapper = new LambdaWrapper(8, resultMapper);
        Single mappedSingle = new SingleMap(searchSingle, resultMapperWrapper);
        SearchCheckInUsersDataSource$loadInitial$2 onSuccess = new SearchCheckInUsersDataSource$loadInitial$2(this, callback);
        LambdaWrapper onSuccessWrapper = new LambdaWrapper(9, onSuccess);
        SearchCheckInUsersDataSource$loadInitial$3 onError = new SearchCheckInUsersDataSource$loadInitial$3(this);
        LambdaWrapper onErrorWrapper = new LambdaWrapper(10, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccessWrapper, onErrorWrapper);
        mappedSingle.subscribe(observer);
        compositeDisposable.a(observer);
    }
}
