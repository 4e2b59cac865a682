/*
 * Implements the form repository by pairing remote form calls with Room queries on the forms
 * table. Reads go to the local table: one one-shot Single to check a component, and RxRoom
 * observables that re-run their query whenever the forms table is invalidated. Remote operations
 * cast the API to RestApiManager and run a mapper holding this storage as a side effect on
 * success. They then wrap the stream with an error mapper inside c_2.
 */
package com.quaderel.data.storage.forms;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import formsdao.ChannelSource;
import formsdao.QueryCallable;

import formsdomain.LoadFormsDomainBody;
import formsdomain.ObserveFormDomainBody;
import formsdomain.ObserveFormsDomainBody;
import formsdomain.SubmitFormDomainBody;

import functions.KeyedFunction;

import androidx.room.RxRoom;
import h1.w_2;

import io.reactivex.Single;
import io.reactivex.internal.operators.single.c_2;

import io.reactivex.Observable;

import io.reactivex.internal.operators.observable.ObservableMap;
import io.reactivex.internal.operators.single.SingleDoOnSuccess;

import app.repository.FormRepository;

import remote.LeadScanRemoteApi;
import io.reactivex.internal.operators.single.SingleMap;
import androidx.room.RoomSQLiteQuery;

public final class FormsStorage implements FormRepository {
    public final LeadScanRemoteApi restApi;
    public final RoomDB database;
    public final ChannelSource dao;

    public FormsStorage(RoomDB database, ChannelSource dao, LeadScanRemoteApi restApi) {
        this.restApi = restApi;
        this.database = database;
        this.dao = dao;
    }

    /**
     * Runs a single query for all forms of the given component, in ascending order, and passes the
     * result through IsComponentDataLoadedMapper to produce the Single's value. Unlike the observe
     * methods, it does not re-run when the table changes.
     */
    public final Single isComponentDataLoaded(
            CheckIfComponentDataIsLoadedDomainBody body) {
        final int value = body.component.id;
        final ChannelSource dao = this.dao;
        // The second argument to acquire is the placeholder count. bindLong indexes are 1-based,
        // so the component id fills the only placeholder.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT * FROM forms WHERE componentId=? ORDER BY `order` ASC", 1);
        acquire.bindLong(1, value);
        final QueryCallable callable = new QueryCallable(dao, acquire, 1);
        IsComponentDataLoadedMapper singleFunction = IsComponentDataLoadedMapper.INSTANCE;
        Single mergeWithObservable = new SingleMap(RxRoom.createSingle(callable), new KeyedFunction(15, singleFunction));
        return mergeWithObservable;
    }

    public final c_2 loadForms(
            LoadFormsDomainBody body) {
        // The field is typed as the remote API interface, so this cast throws ClassCastException
        // unless a RestApiManager was injected.
        Single subscribeOn = ((RestApiManager) this.restApi).getForms(body);
        LoadFormsMapper componentableFunction = new LoadFormsMapper(this, body);
        // SingleDoOnSuccess runs LoadFormsMapper on each successful response and passes the
        // response on unchanged. A failed request skips it and goes to the error mapper.
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(16, componentableFunction));
        LoadFormsErrorMapper errorFunction = LoadFormsErrorMapper.INSTANCE;
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(17, errorFunction), 2);
        return subscribe;
    }

    public final Observable observeForm(
            ObserveFormDomainBody body) {
        final ChannelSource dao = this.dao;
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM forms WHERE id=? LIMIT 1", 1);
        acquire.bindLong(1, body.formId);
        // Because the whole forms table is listed, RxRoom re-queries and emits again after any
        // write to it, not only writes to this row.
        final String[] tableNames = new String[]{"forms"};
        final QueryCallable callable = new QueryCallable(dao, acquire, 2);
        final Observable observable = RxRoom.createObservable(dao.database, false, tableNames, callable);
        final ObserveFormMapper mapFunction = ObserveFormMapper.INSTANCE;
        // Rows go through ObserveFormMapper first, so ObserveFormResultMapper receives that
        // mapper's output rather than the raw query result.
        Observable mapped = new ObservableMap(observable, new KeyedFunction(13, mapFunction));
        final ObserveFormResultMapper function = new ObserveFormResultMapper();
        return new ObservableMap(mapped, new KeyedFunction(14, function));
    }

    public final Observable observeForms(
            ObserveFormsDomainBody body) {
        final ChannelSource dao = this.dao;
        // Forms with equal order values fall back to title order, so the emitted list order stays
        // the same between emissions.
        final RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(
                "SELECT * FROM forms WHERE componentId=? ORDER BY `order` ASC, title ASC", 1);
        acquire.bindLong(1, body.componentId);
        final String[] tableNames = new String[]{"forms"};
        final QueryCallable callable = new QueryCallable(dao, acquire, 0);
        final Observable observable = RxRoom.createObservable(dao.database, false, tableNames, callable);
        final ObserveFormsMapper function = new ObserveFormsMapper();
        return new ObservableMap(observable, new KeyedFunction(18, function));
    }

    public final c_2 submitForm(
            SubmitFormDomainBody form) {
        // Submits remotely, lets SubmitFormMapper act on a successful response, and maps failures
        // with SubmitFormErrorMapper.
        Single subscribeOn = ((RestApiManager) this.restApi).submitForm(form);
        SubmitFormMapper componentableFunction = new SubmitFormMapper(this);
        Single flatMap = new SingleDoOnSuccess(subscribeOn, new KeyedFunction(11, componentableFunction));
        SubmitFormErrorMapper errorFunction = SubmitFormErrorMapper.INSTANCE;
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(12, errorFunction), 2);
        return subscribe;
    }
}
