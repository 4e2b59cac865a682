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

import h1.a0_2;
import h1.w_2;

import io.reactivex.internal.operators.observable.f_2;
import io.reactivex.internal.operators.single.c_2;

import observables.ObservableFilterMap;

import operators.SingleFlatMapOperator;

import repository.FormsRepository;

import restapi.RestApi;

/**
 * Keeps forms in the local "forms" table, read through dao, and goes through restApi for loading
 * and submitting. Every REST call casts restApi to RestApiManager, so any other RestApi
 * implementation throws ClassCastException when that method runs.
 */
public final class FormsStorage implements FormsRepository {
    public final RestApi restApi;
    public final RoomDB database;
    public final ChannelSource dao;

    public FormsStorage(RoomDB database, ChannelSource dao, RestApi restApi) {
        this.restApi = restApi;
        this.database = database;
        this.dao = dao;
    }

    public final c_2 isComponentDataLoaded(
            CheckIfComponentDataIsLoadedDomainBody body) {
        final int value = body.component.id;
        final ChannelSource dao = this.dao;
        // The query has one ? and it is bound at index 1 on the next line with the component id.
        // Adding a placeholder needs a matching bind.
        final w_2 acquire = w_2.b(1,
                "SELECT * FROM forms WHERE componentId=? ORDER BY `order` ASC");
        acquire.c(1, value);
        final QueryCallable callable = new QueryCallable(dao, acquire, 1);
        IsComponentDataLoadedMapper singleFunction = IsComponentDataLoadedMapper.INSTANCE;
        c_2 mergeWithObservable = new c_2(a0_2.b(callable), new KeyedFunction(15, singleFunction), 2);
        return mergeWithObservable;
    }

    public final c_2 loadForms(
            LoadFormsDomainBody body) {
        // The remote result is passed to LoadFormsMapper together with this storage and the
        // request body. Failures are then mapped by LoadFormsErrorMapper.
        c_2 subscribeOn = ((RestApiManager) this.restApi).loadForms(body);
        LoadFormsMapper componentableFunction = new LoadFormsMapper(this, body);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(16, componentableFunction), 3);
        LoadFormsErrorMapper errorFunction = LoadFormsErrorMapper.INSTANCE;
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(17, errorFunction), 2);
        return subscribe;
    }

    public final ObservableFilterMap observeForm(
            ObserveFormDomainBody body) {
        final ChannelSource dao = this.dao;
        // LIMIT 1 means at most one row comes back for the id, and none if it is unknown.
        final w_2 acquire = w_2.b(1, "SELECT * FROM forms WHERE id=? LIMIT 1");
        acquire.c(1, body.formId);
        // Only the forms table is tied to this observation. A query that also reads another table
        // needs that table listed too.
        final String[] tableNames = new String[]{"forms"};
        final QueryCallable callable = new QueryCallable(dao, acquire, 2);
        final f_2 observable = a0_2.a(dao.database, false, tableNames, callable);
        final ObserveFormMapper mapFunction = ObserveFormMapper.INSTANCE;
        ObservableFilterMap mapped = new ObservableFilterMap(observable, new KeyedFunction(13, mapFunction), 2);
        final ObserveFormResultMapper function = new ObserveFormResultMapper();
        return new ObservableFilterMap(mapped, new KeyedFunction(14, function), 2);
    }

    public final ObservableFilterMap observeForms(
            ObserveFormsDomainBody body) {
        final ChannelSource dao = this.dao;
        final w_2 acquire = w_2.b(
                1, "SELECT * FROM forms WHERE componentId=? ORDER BY `order` ASC, title ASC");
        acquire.c(1, body.componentId);
        final String[] tableNames = new String[]{"forms"};
        final QueryCallable callable = new QueryCallable(dao, acquire, 0);
        final f_2 observable = a0_2.a(dao.database, false, tableNames, callable);
        final ObserveFormsMapper function = new ObserveFormsMapper();
        return new ObservableFilterMap(observable, new KeyedFunction(18, function), 2);
    }

    public final c_2 submitForm(
            SubmitFormDomainBody form) {
        c_2 subscribeOn = ((RestApiManager) this.restApi).submitForm(form);
        SubmitFormMapper componentableFunction = new SubmitFormMapper(this);
        SingleFlatMapOperator flatMap = new SingleFlatMapOperator(subscribeOn, new KeyedFunction(11, componentableFunction), 3);
        SubmitFormErrorMapper errorFunction = SubmitFormErrorMapper.INSTANCE;
        c_2 subscribe = new c_2(flatMap, new KeyedFunction(12, errorFunction), 2);
        return subscribe;
    }
}
