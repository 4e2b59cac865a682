package com.quaderel.app.ui.event.admin.checkin.event.pagination;

import au.l_2;

import checkinbodies.CheckInUserSource;

import app.insets.ListItem;
import app.insets.SearchResultCheckInUserResult;

import app.checkin.usecase.RestDomainSyncUseCase;

import com.quaderel.data.rest.RestApiManager;

import f1.n_2;

import io.reactivex.internal.observers.ConsumerSingleObserver;
import io.reactivex.internal.operators.single.c_2;
import io.reactivex.internal.operators.single.e_2;

import lambdas.LambdaWrapper;

import rs.r;

import us.a_2;

import wr.g_2;

import x6.b_2;

/**
 * Paged source for the check-in user search. Every load sends the same CheckInUserSource instance,
 * so changes made by one load are seen by the next.
 */
public final class SearchCheckInUsersDataSource extends n_2 {
    public final CheckInUserSource domainBody;
    public final a_2 compositeDisposable;
    public final l_2 onErrorCallback;
    public final RestDomainSyncUseCase searchUseCase;

    public SearchCheckInUsersDataSource(RestDomainSyncUseCase restDomainSyncUseCase, CheckInUserSource checkInUserSource, a_2 compositeDisposable, l_2 onErrorCallback) {
        g_2.i(restDomainSyncUseCase, "_searchEventCheckInUsersUseCase");
        g_2.i(checkInUserSource, "_domainBody");
        g_2.i(compositeDisposable, "_compositeDisposable");
        g_2.i(onErrorCallback, "_onErrorCallback");
        super();
        this.searchUseCase = restDomainSyncUseCase;
        this.domainBody = checkInUserSource;
        this.compositeDisposable = compositeDisposable;
        this.onErrorCallback = onErrorCallback;
    }

    @Override
    public final Object k(Object obj) {
        ListItem item = (ListItem) obj;
        g_2.i(item, "item");
        // Each item's key is its user id. Items of any type other than
        // SearchResultCheckInUserResult fail this cast.
        return ((SearchResultCheckInUserResult) item).user.id;
    }

    @Override
    public final void l(e.l_2 params, b_2 callback) {
        String key = (String) params.c;
        CheckInUserSource checkInUserSource = this.domainBody;
        // The page key is written into the shared body's query field. A later initial load sends
        // whatever value was written last.
        checkInUserSource.query = key;
        RestDomainSyncUseCase restDomainSyncUseCase = this.searchUseCase;
        restDomainSyncUseCase.getClass();
        e_2 searchSingle = restDomainSyncUseCase.scheduleSingle(((RestApiManager) restDomainSyncUseCase.repository).searchEventCheckInUsers(checkInUserSource));
        SearchCheckInUsersDataSource$loadAfter$1 resultMapper = SearchCheckInUsersDataSource$loadAfter$1.INSTANCE;
        LambdaWrapper resultMapperWrapper = new LambdaWrapper(5, resultMapper);
        r mappedSingle = new c_2(searchSingle, resultMapperWrapper, 2);
        SearchCheckInUsersDataSource$loadAfter$2 onSuccess = new SearchCheckInUsersDataSource$loadAfter$2(this, callback);
        LambdaWrapper onSuccessWrapper = new LambdaWrapper(6, onSuccess);
        SearchCheckInUsersDataSource$loadAfter$3 onError = new SearchCheckInUsersDataSource$loadAfter$3(this);
        LambdaWrapper onErrorWrapper = new LambdaWrapper(7, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccessWrapper, onErrorWrapper);
        mappedSingle.f(observer);
        // The observer is added to the shared disposables, so clearing them cancels any search
        // still in flight; errors go to onErrorCallback.
        compositeDisposable.a(observer);
    }

    @Override
    public final void m(e.l_2 params, b_2 callback) {
    }

    @Override
    public final void n(j0.a_2 params, f1.l_2 callback) {
        RestDomainSyncUseCase restDomainSyncUseCase = this.searchUseCase;
        restDomainSyncUseCase.getClass();
        CheckInUserSource checkInUserSource = this.domainBody;
        g_2.i(checkInUserSource, "argument");
        e_2 searchSingle = restDomainSyncUseCase.scheduleSingle(((RestApiManager) restDomainSyncUseCase.repository).searchEventCheckInUsers(checkInUserSource));
        SearchCheckInUsersDataSource$loadInitial$1 resultMapper = SearchCheckInUsersDataSource$loadInitial$1.INSTANCE;
        LambdaWrapper resultMapperWrapper = new LambdaWrapper(8, resultMapper);
        r mappedSingle = new c_2(searchSingle, resultMapperWrapper, 2);
        SearchCheckInUsersDataSource$loadInitial$2 onSuccess = new SearchCheckInUsersDataSource$loadInitial$2(this, callback);
        LambdaWrapper onSuccessWrapper = new LambdaWrapper(9, onSuccess);
        SearchCheckInUsersDataSource$loadInitial$3 onError = new SearchCheckInUsersDataSource$loadInitial$3(this);
        LambdaWrapper onErrorWrapper = new LambdaWrapper(10, onError);
        ConsumerSingleObserver observer = new ConsumerSingleObserver<>(onSuccessWrapper, onErrorWrapper);
        mappedSingle.f(observer);
        compositeDisposable.a(observer);
    }
}
