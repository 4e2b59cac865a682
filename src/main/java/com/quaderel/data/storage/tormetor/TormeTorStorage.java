/*
 * Implements the lead-scan repository over a local Room database and a remote REST API, returning
 * lazy RxJava Single and Observable chains that do nothing until subscribed. Most remote-backed
 * writes call the API first and use doOnSuccess to write its result locally, so a failed request
 * leaves the local tables as they were. Purely local writes run a callable through
 * SingleFromCallable. Observe methods wrap DAO queries in Room observables that rerun whenever a
 * listed table changes, then filter and map the rows. Editable form copies live under negated form
 * ids, and deleteTormeTorForm treats id 0 as local-only.
 */
package com.quaderel.data.storage.tormetor;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;

import actions.BookingAcceptedFragmentModule;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.mivitia.FormsWithFieldsCallable;
import app.mivitia.TormeTorDao;
import app.mivitia.TormeTorFormDao;
import app.mivitia.TormeTorFormFieldDao;
import app.mivitia.TormeTorQueryTask;

import app.leadform.domain.AddNewFieldToLeadFormDomainBody;
import app.leadform.domain.DeleteLeadDomainBody;
import app.leadform.domain.DeleteTormeTorDraftFormDomainBody;
import app.leadform.domain.DeleteTormeTorFormDomainBody;
import app.leadform.domain.EditLeadDomainBody;
import app.leadform.domain.LoadTormeTorFormsDomainBody;
import app.leadform.domain.LoadLeadScansDomainBody;
import app.leadform.domain.MoveTormeTorFieldDomainBody;
import app.leadform.domain.ObserveEditableLeadFormDomainBody;
import app.leadform.domain.ObserveLeadDomainBody;
import app.leadform.domain.ObserveTormeTorFormDomainBody;
import app.leadform.domain.ObserveTormeTorFormsDomainBody;
import app.leadform.domain.ObserveLeadScansDomainBody;
import app.leadform.domain.SaveLeadDomainBody;
import app.leadform.domain.SaveTormeTorFormDomainBody;
import app.leadform.domain.SetTormeTorFormToEditDomainBody;
import app.leadform.domain.UpdateDefaultTormeTorFormDomainBody;
import app.leadform.domain.UpdateTormeTorFormDomainBody;

import io.reactivex.Observable;
import io.reactivex.internal.operators.observable.ObservableFilter;

import androidx.room.RxRoom;
import h1.w_2;

import io.reactivex.internal.operators.observable.ObservableMap;

import tormetor.TormeTorFormInsertModel;

import io.reactivex.internal.operators.single.SingleDoOnSuccess;
import io.reactivex.internal.operators.single.SingleFromCallable;

import remote.LeadScanRemoteApi;

import app.repository.TormeTorRepository;

import app.tormetor.sync.TormeTorFormReplaceTask;
import app.tormetor.sync.SwitchConsumerFunction;
import app.tormetor.sync.SwitchFunctionAdapter;

import app.tasks.DatabaseQueryTask;

/**
 * All state is the five final references set in the constructor; the methods only read them, so
 * concurrent chains share no mutable fields of this class.
 */
public final class TormeTorStorage implements TormeTorRepository {

    public final RoomDB database;
    /**
     * Declared as LeadScanRemoteApi, but each direct API call in this class casts it to
     * RestApiManager, so any other implementation throws ClassCastException as soon as one of
     * those methods is called.
     */
    public final LeadScanRemoteApi tormeTorRemoteApi;
    public final TormeTorDao tormeTorDao;
    public final TormeTorFormDao tormeTorFormDao;
    public final TormeTorFormFieldDao tormeTorFormFieldDao;

    /**
     * Stores the references as given, with no null checks.
     */
    public TormeTorStorage(RoomDB database, LeadScanRemoteApi tormeTorRemoteApi, TormeTorDao tormeTorDao, TormeTorFormDao tormeTorFormDao, TormeTorFormFieldDao tormeTorFormFieldDao) {
        this.database = database;
        this.tormeTorRemoteApi = tormeTorRemoteApi;
        this.tormeTorDao = tormeTorDao;
        this.tormeTorFormDao = tormeTorFormDao;
        this.tormeTorFormFieldDao = tormeTorFormFieldDao;
    }

    /**
     * All five arguments go into one TormeTorFormReplaceTask, which is handed to the given
     * storage's database. isDraft and isDefault pass through unchanged. observeDefaultTormeTorForm
     * only finds rows whose isDraft is 0.
     */
    public static final void runTransaction(int formId, TormeTorFormInsertModel tormeTorForm, TormeTorStorage storage, boolean isDraft, boolean isDefault) {
        TormeTorFormReplaceTask tormeTorFormReplaceTask = new TormeTorFormReplaceTask(formId, tormeTorForm, storage, isDraft, isDefault);
        // Unlike the other methods, this does its work as soon as it is called, not on
        // subscription.
        storage.database.runInTransaction(tormeTorFormReplaceTask);
    }


    /**
     * The callable gets this storage and the body and runs only on subscription; if it throws, the
     * Single errors and the final map is skipped.
     */
    public final io.reactivex.Single addNewFieldToEditableForm(AddNewFieldToLeadFormDomainBody body) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleFromCallable(new BookingAcceptedFragmentModule(8, this, body)), new SwitchConsumerFunction(4, AddNewFieldToEditableFormFilter.INSTANCE));
        return result;
    }


    /**
     * If fetchForm errors, the request and insert steps never run, so no API call is made for a
     * missing local form.
     */
    public final io.reactivex.Single createTormeTorForm(SaveTormeTorFormDomainBody body) {
        // The chain starts from the form stored under id 0, the same id that deleteTormeTorForm
        // removes without an API call. Each step gets the previous step's result, so reordering
        // them changes what later steps see. Steps two and three carry this storage and the body;
        // the first and last are stateless instances.
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(new io.reactivex.internal.operators.single.SingleFlatMap(new io.reactivex.internal.operators.single.SingleMap(this.tormeTorFormDao.fetchForm(0), new SwitchFunctionAdapter(4, CreateTormeTorFormFirst.INSTANCE)), new SwitchFunctionAdapter(5, new CreateTormeTorFormRequest(this, body))), new SwitchFunctionAdapter(6, new CreateTormeTorFormInsert(body, this))), new SwitchFunctionAdapter(7, CreateTormeTorFormResultFilter.INSTANCE));
        return result;
    }


    /**
     * Same local-only pattern as addNewFieldToEditableForm, with the field passed before this
     * storage and no API call.
     */
    public final io.reactivex.Single deleteFieldFromEditableForm(CustomFormFieldDomainModel field) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleFromCallable(new BookingAcceptedFragmentModule(10, field, this)), new SwitchConsumerFunction(14, DeleteFieldFromEditableFormFilter.INSTANCE));
        return result;
    }


    /**
     * The local removal runs in doOnSuccess, only after the API Single succeeds; if the removal
     * throws, the returned Single errors even though the remote delete already went through.
     */
    public final io.reactivex.Single deleteLead(DeleteLeadDomainBody body) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).deleteLead(body), new SwitchConsumerFunction(9, new DeleteLeadRemove(this, body))), new SwitchConsumerFunction(10, DeleteLeadFilter.INSTANCE));
        return result;
    }


    /**
     * Local-only, like addNewFieldToEditableForm; nothing is sent to the API.
     */
    public final io.reactivex.Single deleteTormeTorDraftForm(DeleteTormeTorDraftFormDomainBody body) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleFromCallable(new BookingAcceptedFragmentModule(7, this, body)), new SwitchConsumerFunction(3, DeleteTormeTorDraftFormFilter.INSTANCE));
        return result;
    }


    /**
     * leadFormId is read when the method is called, not on subscription, so changing the body
     * afterwards does not switch branches.
     */
    public final io.reactivex.Single deleteTormeTorForm(DeleteTormeTorFormDomainBody body) {
        io.reactivex.Single result;

        // A form with id 0 is removed locally only; any other goes through the API first.
        if (body.leadFormId == 0) {
            result = new io.reactivex.internal.operators.single.SingleMap(new SingleFromCallable(new BookingAcceptedFragmentModule(9, this, body)), new SwitchConsumerFunction(11, DeleteTormeTorFormEntryFilter.INSTANCE));
        }
        else {
            result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).deleteTormeTorForm(body), new SwitchConsumerFunction(12, new DeleteTormeTorFormRemove(this, body))), new SwitchConsumerFunction(13, DeleteTormeTorFormResultFilter.INSTANCE));
        }
        return result;
    }


    /**
     * Same remote-then-local order as deleteLead, but the save step gets only this storage, so
     * what it receives comes from the API's success value rather than the request body.
     */
    public final io.reactivex.Single editLead(EditLeadDomainBody body) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).editLead(body), new SwitchFunctionAdapter(19, new EditLeadSave(this))), new SwitchFunctionAdapter(20, EditLeadFilter.INSTANCE));
        return result;
    }


    /**
     * Answers from the local lead_scans table only, with no API call.
     */
    public final io.reactivex.Single isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        TormeTorDao tormeTorDao = this.tormeTorDao;
        // getClass throws NullPointerException here if the DAO is null, so the failure happens at
        // call time rather than on subscription.
        tormeTorDao.getClass();
        // One placeholder, bound to the component id next; RxRoom.createSingle runs the query once
        // per subscription.
        w_2 query = w_2.b(1, "SELECT * FROM lead_scans WHERE componentId=?");
        query.c(1, componentId);
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(RxRoom.createSingle(new TormeTorQueryTask(tormeTorDao, query, 2)), new SwitchFunctionAdapter(18, IsComponentDataLoadedMapper.INSTANCE));
        return result;
    }


    /**
     * The insert step gets both the body and this storage and runs only after the API call
     * succeeds, so a failed request writes nothing locally.
     */
    public final io.reactivex.Single loadTormeTorForms(LoadTormeTorFormsDomainBody body) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).loadTormeTorForms(body), new SwitchFunctionAdapter(2, new LoadTormeTorFormsInsert(body, this))), new SwitchFunctionAdapter(3, LoadTormeTorFormsFilter.INSTANCE));
        return result;
    }


    /**
     * The cache step runs only when the API call succeeds; its error, if any, replaces the API
     * result in the returned Single.
     */
    public final io.reactivex.Single loadLeadScans(LoadLeadScansDomainBody body) {
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).loadLeadScans(body), new SwitchConsumerFunction(7, new LoadLeadScansCache(this, body))), new SwitchConsumerFunction(8, LoadLeadScansFilter.INSTANCE));
        return result;
    }


    public final io.reactivex.Single moveFormFields(MoveTormeTorFieldDomainBody body) {
        // The editable copy of a form is stored under the negated form id.
        int formId = -body.formId;
        TormeTorFormFieldDao tormeTorFormFieldDao = this.tormeTorFormFieldDao;
        tormeTorFormFieldDao.getClass();
        // order is an SQL keyword, so the column name must stay in backticks or the query fails to
        // parse.
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_form_fields WHERE tormeTorFormId=? ORDER BY `order`");
        query.c(1, formId);
        // The reorder step gets the rows as they stood before the move, sorted by `order`; for
        // body.formId 3 that is every row with tormeTorFormId -3.
        io.reactivex.Single fields = RxRoom.createSingle(new DatabaseQueryTask(11, tormeTorFormFieldDao, query.query));
        return new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(fields, new SwitchConsumerFunction(15, new MoveFormFieldsReorder(body, this))), new SwitchConsumerFunction(16, MoveFormFieldsFilter.INSTANCE));
    }


    public final Observable observeDefaultTormeTorForm() {
        TormeTorFormDao tormeTorFormDao = this.tormeTorFormDao;
        tormeTorFormDao.getClass();
        // No placeholders, so nothing is bound; LIMIT 1 keeps at most one row even if several
        // non-draft forms have isDefault = 1.
        w_2 query = w_2.b(0, "SELECT * FROM lead_scan_forms WHERE isDefault = 1 AND isDraft = 0 LIMIT 1");
        // Watching both tables means a change to fields alone also reruns the query and emits
        // again; false is the inTransaction flag.
        Observable observable = RxRoom.createObservable(tormeTorFormDao.database, false, new String[]{"lead_scan_form_fields", "lead_scan_forms"}, new FormsWithFieldsCallable(tormeTorFormDao, query, 2));

        // Items for which this predicate returns false are dropped, not emitted, and the stream
        // stays open for the next rerun.
        Observable filter = new ObservableFilter(observable, new SwitchFunctionAdapter(21, ObserveDefaultFormNotEmpty.INSTANCE));

        Observable filter2 = new ObservableMap(filter, new SwitchFunctionAdapter(22, ObserveDefaultFormFirst.INSTANCE));

        Observable filter3 = new ObservableMap(filter2, new SwitchFunctionAdapter(23, ObserveDefaultFormMapper.INSTANCE));

        return filter3;
    }


    /**
     * For tormeTorFormId 12 this reads row -12, the same copy moveFormFields and
     * updateTormeTorForm use.
     */
    public final Observable observeEditableTormeTorForm(ObserveEditableLeadFormDomainBody body) {
        int formId = -body.tormeTorFormId;
        TormeTorFormDao tormeTorFormDao = this.tormeTorFormDao;
        tormeTorFormDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_forms WHERE lead_scan_form_id=? LIMIT 1");
        query.c(1, formId);
        // The copy is read once; if that read errors, the Observable errors before the switch
        // function runs.
        io.reactivex.Single form = RxRoom.createSingle(new FormsWithFieldsCallable(tormeTorFormDao, query, 1));
        // From here on, emissions come from the Observable the switch function returns for the
        // single read result, not from the read itself.
        io.reactivex.Observable formObservable = new io.reactivex.internal.operators.mixed.SingleFlatMapObservable(form, new SwitchFunctionAdapter(13, new ObserveEditableFormSwitch(this, body)));

        Observable observable = new ObservableFilter(formObservable, new SwitchFunctionAdapter(14, ObserveEditableFormNotEmpty.INSTANCE));
        Observable filter = new ObservableMap(observable, new SwitchFunctionAdapter(15, ObserveEditableFormFirst.INSTANCE));
        Observable filter2 = new ObservableMap(filter, new SwitchFunctionAdapter(16, ObserveEditableFormMapper.INSTANCE));
        return filter2;
    }


    public final Observable observeLead(ObserveLeadDomainBody body) {
        TormeTorDao tormeTorDao = this.tormeTorDao;
        tormeTorDao.getClass();
        w_2 query = w_2.b(2, "SELECT * FROM lead_scans WHERE userIdentityToken=? AND componentId=? LIMIT 1");
        String userIdentityToken = body.userUuid;
        // The null check picks which binder call receives the token, so a null userUuid never
        // reaches x.
        if (userIdentityToken == null) {
            query.u(1);
        }
        else {
            query.x(1, userIdentityToken);
        }
        // SQLite placeholder indexes are 1-based in order of the ? marks: the token at 1 and
        // componentId at 2.
        query.c(2, body.componentId);

        Observable observable = RxRoom.createObservable(tormeTorDao.database, false,
                new String[]{"lead_scans"}, new TormeTorQueryTask(tormeTorDao, query, 1));

        // Unlike the form observers there is no filter step, so every rerun, including one with no
        // matching row, reaches the mapper.
        Observable filter = new ObservableMap(observable, new SwitchConsumerFunction(0, ObserveLeadToEvent.INSTANCE));
        return filter;
    }


    public final Observable observeTormeTorForm(ObserveTormeTorFormDomainBody body) {
        Integer formId = body.tormeTorFormId;
        // Unboxing throws NullPointerException if tormeTorFormId is null, at call time rather than
        // on subscription.
        int intValue = formId;

        // The DAO supplies the observable here, then the same filter, first and mapper steps used
        // by the other form observers follow.
        Observable mapper = new ObservableMap(new ObservableFilter(this.tormeTorFormDao.observeForm(intValue), new SwitchFunctionAdapter(10, ObserveTormeTorFormNotEmpty.INSTANCE)), new SwitchFunctionAdapter(11, ObserveTormeTorFormFirst.INSTANCE));

        Observable filter = new ObservableMap(mapper, new SwitchFunctionAdapter(12, ObserveTormeTorFormMapper.INSTANCE));
        return filter;
    }


    public final Observable observeTormeTorForms(ObserveTormeTorFormsDomainBody body) {
        TormeTorFormDao tormeTorFormDao = this.tormeTorFormDao;
        tormeTorFormDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_forms WHERE componentId=?");
        // Binds the component id, so each rerun returns every form of that component, not just
        // one.
        query.c(1, body.componentId);
        Observable observable = RxRoom.createObservable(
                tormeTorFormDao.database,
                false,
                new String[]{"lead_scan_form_fields", "lead_scan_forms"},
                new FormsWithFieldsCallable(tormeTorFormDao, query, 4)
        );

        // Each full result list passes through the group step and then the mapper, so both see all
        // forms of the component at once.
        Observable filter = new ObservableMap(observable, new SwitchFunctionAdapter(28, ObserveTormeTorFormsGroup.INSTANCE));
        Observable filter2 = new ObservableMap(filter, new SwitchFunctionAdapter(29, ObserveTormeTorFormsMapper.INSTANCE));
        return filter2;
    }


    public final Observable observeLeadScans(ObserveLeadScansDomainBody body) {
        TormeTorDao tormeTorDao = this.tormeTorDao;
        tormeTorDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scans WHERE componentId=?");
        query.c(1, body.componentId);
        // Reruns on any write to lead_scans, including writes for other components, and each rerun
        // re-emits the whole list for this component.
        Observable observable = RxRoom.createObservable(
                tormeTorDao.database,
                false,
                new String[]{"lead_scans"},
                new TormeTorQueryTask(tormeTorDao, query, 0)
        );

        Observable filter = new ObservableMap(observable, new SwitchConsumerFunction(5, ObserveLeadScansMapper.INSTANCE));

        // Mapping runs before sorting, so the sorter receives mapped items; swapping the two steps
        // would hand it raw rows.
        Observable filter3 = new ObservableMap(filter, new SwitchConsumerFunction(6, ObserveLeadScansSorter.INSTANCE));
        return filter3;
    }


    public final io.reactivex.Single saveLead(SaveLeadDomainBody body) {
        // The store step gets only this storage and runs after the API succeeds, so the local copy
        // is built from the server's success value.
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).saveLead(body), new SwitchFunctionAdapter(8, new SaveLeadStore(this))), new SwitchFunctionAdapter(9, SaveLeadFilter.INSTANCE));
        return result;
    }


    public final io.reactivex.Single setAsFormToEdit(SetTormeTorFormToEditDomainBody body) {
        // Local-only; the callable gets this storage and the body and runs on subscription with no
        // API call.
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleFromCallable(new BookingAcceptedFragmentModule(6, this, body)), new SwitchFunctionAdapter(17, SetAsFormToEditFilter.INSTANCE));
        return result;
    }


    public final io.reactivex.Single updateDefaultTormeTorForm(UpdateDefaultTormeTorFormDomainBody body) {
        // The sync step gets this storage and the body and runs only after the API accepts the
        // change, so a rejected request leaves the local rows as they were.
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(((RestApiManager) this.tormeTorRemoteApi).updateDefaultTormeTorForm(body), new SwitchConsumerFunction(1, new UpdateDefaultFormSync(this, body))), new SwitchConsumerFunction(2, UpdateDefaultFormFilter.INSTANCE));
        return result;
    }


    public final io.reactivex.Single updateTormeTorForm(UpdateTormeTorFormDomainBody body) {
        // This uses the same negated-id rule as moveFormFields, so formId 7 reads the copy stored
        // at -7. For formId 0 the negation is still 0, the id createTormeTorForm starts from, so
        // both paths begin at the same row. Integer.MIN_VALUE also negates to itself.
        int formId = -body.tormeTorFormId;
        // Same shape as createTormeTorForm: local read, map, flatMap to the request, insert in
        // doOnSuccess, final map; an error at any stage skips every later one.
        io.reactivex.Single result = new io.reactivex.internal.operators.single.SingleMap(new SingleDoOnSuccess(new io.reactivex.internal.operators.single.SingleFlatMap(new io.reactivex.internal.operators.single.SingleMap(this.tormeTorFormDao.fetchForm(formId), new SwitchFunctionAdapter(24, UpdateTormeTorFormFirst.INSTANCE)), new SwitchFunctionAdapter(25, new UpdateTormeTorFormRequest(this, body))), new SwitchFunctionAdapter(26, new UpdateTormeTorFormInsert(this, body))), new SwitchFunctionAdapter(27, UpdateTormeTorFormFilter.INSTANCE));
        return result;
    }
}
