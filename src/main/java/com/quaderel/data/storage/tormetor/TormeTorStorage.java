package com.quaderel.data.storage.tormetor;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.rest.RestApiManager;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;

import actions.BookingAcceptedFragmentModule;

import app.component.domain.CheckIfComponentDataIsLoadedDomainBody;

import app.mivitia.FormsWithFieldsCallable;
import dao.LeadScanDao;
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

import ft.d_2;
import ft.g_2;

import h1.a0_2;
import h1.w_2;

import io.reactivex.internal.operators.observable.f_2;

import tormetor.TormeTorFormInsertModel;

import observables.ObservableFilterMap;

import remote.LeadScanRemoteApi;

import repository.BusinessMatchingOnBoardingDialogFragmentModule;

import app.tormetor.sync.TormeTorFormReplaceTask;
import app.tormetor.sync.SwitchConsumerFunction;
import app.tormetor.sync.SwitchFunctionAdapter;

import app.tasks.DatabaseQueryTask;

/**
 * Storage for lead scans, lead scan forms and their fields. Methods either query the local tables
 * through the DAOs, or call the remote API first and pass its result to a step that holds this
 * storage. Two form-id conventions run through it: id 0, and negated ids for editable copies.
 */
public final class TormeTorStorage implements BusinessMatchingOnBoardingDialogFragmentModule {

    public final RoomDB database;
    /**
     * Every remote call casts this field to RestApiManager. Any other LeadScanRemoteApi
     * implementation fails with ClassCastException as soon as such a method runs.
     */
    public final LeadScanRemoteApi tormeTorRemoteApi;
    public final LeadScanDao tormeTorDao;
    public final TormeTorFormDao tormeTorFormDao;
    public final TormeTorFormFieldDao tormeTorFormFieldDao;

    public TormeTorStorage(RoomDB database, LeadScanRemoteApi tormeTorRemoteApi, LeadScanDao tormeTorDao, TormeTorFormDao tormeTorFormDao, TormeTorFormFieldDao tormeTorFormFieldDao) {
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
        storage.database.k(tormeTorFormReplaceTask);
    }


    public final io.reactivex.internal.operators.single.c_2 addNewFieldToEditableForm(AddNewFieldToLeadFormDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new g_2(new BookingAcceptedFragmentModule(8, this, body), 1), new SwitchConsumerFunction(4, TormeTorStorage$addNewFieldToEditableForm$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 createTormeTorForm(SaveTormeTorFormDomainBody body) {
        // The chain starts from the form stored under id 0, the same id that deleteTormeTorForm
        // removes without an API call. Each step gets the previous step's result, so reordering
        // them changes what later steps see. Steps two and three carry this storage and the body;
        // the first and last are stateless instances.
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(new io.reactivex.internal.operators.single.c_2(new io.reactivex.internal.operators.single.c_2(this.tormeTorFormDao.fetchForm(0), new SwitchFunctionAdapter(4, TormeTorStorage$createTormeTorForm$1.INSTANCE), 2), new SwitchFunctionAdapter(5, new TormeTorStorage$createTormeTorForm$2(this, body)), 0), new SwitchFunctionAdapter(6, new TormeTorStorage$createTormeTorForm$3(this, body)), 3), new SwitchFunctionAdapter(7, TormeTorStorage$createTormeTorForm$4.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 deleteFieldFromEditableForm(CustomFormFieldDomainModel field) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new g_2(new BookingAcceptedFragmentModule(10, field, this), 1), new SwitchConsumerFunction(14, TormeTorStorage$deleteFieldFromEditableForm$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 deleteLead(DeleteLeadDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).deleteLead(body), new SwitchConsumerFunction(9, new TormeTorStorage$deleteLead$1(this, body)), 3), new SwitchConsumerFunction(10, TormeTorStorage$deleteLead$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 deleteTormeTorDraftForm(DeleteTormeTorDraftFormDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new g_2(new BookingAcceptedFragmentModule(7, this, body), 1), new SwitchConsumerFunction(3, TormeTorStorage$deleteTormeTorDraftForm$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 deleteTormeTorForm(DeleteTormeTorFormDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result;

        // A form with id 0 is removed locally only; any other goes through the API first.
        if (body.formId == 0) {
            result = new io.reactivex.internal.operators.single.c_2(new g_2(new BookingAcceptedFragmentModule(9, this, body), 1), new SwitchConsumerFunction(11, TormeTorStorage$deleteTormeTorForm$2.INSTANCE), 2);
        }
        else {
            // The remote delete's result is what the next step receives, together with this
            // storage and the body.
            result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).deleteTormeTorForm(body), new SwitchConsumerFunction(12, new TormeTorStorage$deleteTormeTorForm$3(this, body)), 3), new SwitchConsumerFunction(13, TormeTorStorage$deleteTormeTorForm$4.INSTANCE), 2);
        }
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 editLead(EditLeadDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).editLead(body), new SwitchFunctionAdapter(19, new TormeTorStorage$editLead$1(this)), 3), new SwitchFunctionAdapter(20, TormeTorStorage$editLead$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody body) {
        int componentId = body.component.id;
        LeadScanDao tormeTorDao = this.tormeTorDao;
        // getClass() is called only to throw NullPointerException here if the DAO is null, before
        // the query is built. The other query methods use the same idiom.
        tormeTorDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scans WHERE componentId=?");
        query.c(1, componentId);
        // Only stored lead_scans rows for this component are read. Neither this storage nor the
        // remote API enters the chain, so the answer reflects local data alone.
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(a0_2.b(new TormeTorQueryTask(tormeTorDao, query, 2)), new SwitchFunctionAdapter(18, TormeTorStorage$isComponentDataLoaded$1.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 loadTormeTorForms(LoadTormeTorFormsDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).loadTormeTorForms(body), new SwitchFunctionAdapter(2, new TormeTorStorage$loadTormeTorForms$1(body, this)), 3), new SwitchFunctionAdapter(3, TormeTorStorage$loadTormeTorForms$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 loadLeadScans(LoadLeadScansDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).loadLeadScans(body), new SwitchConsumerFunction(7, new TormeTorStorage$loadLeadScans$1(this, body)), 3), new SwitchConsumerFunction(8, TormeTorStorage$loadLeadScans$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 moveFormFields(MoveTormeTorFieldDomainBody body) {
        // The editable copy of a form is stored under the negated form id.
        int formId = -body.formId;
        TormeTorFormFieldDao tormeTorFormFieldDao = this.tormeTorFormFieldDao;
        tormeTorFormFieldDao.getClass();
        // `order` is quoted because ORDER is an SQL keyword. The move step receives the fields
        // sorted by it. Rows with equal order values come back in no guaranteed order.
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_form_fields WHERE tormeTorFormId=? ORDER BY `order`");
        query.c(1, formId);
        io.reactivex.internal.operators.single.a_2 fields = a0_2.b(new DatabaseQueryTask(11, tormeTorFormFieldDao, query));
        return new io.reactivex.internal.operators.single.c_2(new d_2(fields, new SwitchConsumerFunction(15, new TormeTorStorage$moveFormFields$1(body, this)), 3), new SwitchConsumerFunction(16, TormeTorStorage$moveFormFields$2.INSTANCE), 2);
    }


    public final ObservableFilterMap observeDefaultTormeTorForm() {
        TormeTorFormDao tormeTorFormDao = this.tormeTorFormDao;
        tormeTorFormDao.getClass();
        // Drafts are excluded even when they are flagged default. If several rows match, LIMIT 1
        // without ORDER BY leaves the choice of row to the database.
        w_2 query = w_2.b(0, "SELECT * FROM lead_scan_forms WHERE isDefault = 1 AND isDraft = 0 LIMIT 1");
        // Both tables are listed because the query's result combines forms with their fields.
        f_2 observable = a0_2.a(tormeTorFormDao.database, false, new String[]{"lead_scan_form_fields", "lead_scan_forms"}, new FormsWithFieldsCallable(tormeTorFormDao, query, 2));

        ObservableFilterMap filter = new ObservableFilterMap(observable, new SwitchFunctionAdapter(21, TormeTorStorage$observeDefaultTormeTorForm$1.INSTANCE), 1);

        ObservableFilterMap filter2 = new ObservableFilterMap(filter, new SwitchFunctionAdapter(22, TormeTorStorage$observeDefaultTormeTorForm$2.INSTANCE), 2);

        ObservableFilterMap filter3 = new ObservableFilterMap(filter2, new SwitchFunctionAdapter(23, new TormeTorStorage$observeDefaultTormeTorForm$3()), 2);

        return filter3;
    }


    public final ObservableFilterMap observeEditableTormeTorForm(ObserveEditableLeadFormDomainBody body) {
        int formId = -body.formId;
        TormeTorFormDao tormeTorFormDao = this.tormeTorFormDao;
        tormeTorFormDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_forms WHERE lead_scan_form_id=? LIMIT 1");
        query.c(1, formId);
        // The form row is looked up under the negated id, as in moveFormFields. The next step
        // receives this storage and the body along with that result.
        io.reactivex.internal.operators.single.a_2 form = a0_2.b(new FormsWithFieldsCallable(tormeTorFormDao, query, 1));
        io.reactivex.internal.operators.mixed.a_2 formObservable = new io.reactivex.internal.operators.mixed.a_2(form, new SwitchFunctionAdapter(13, new TormeTorStorage$observeEditableTormeTorForm$1(this, body)));

        ObservableFilterMap observable = new ObservableFilterMap(formObservable, new SwitchFunctionAdapter(14, TormeTorStorage$observeEditableTormeTorForm$2.INSTANCE), 1);
        ObservableFilterMap filter = new ObservableFilterMap(observable, new SwitchFunctionAdapter(15, TormeTorStorage$observeEditableTormeTorForm$3.INSTANCE), 2);
        ObservableFilterMap filter2 = new ObservableFilterMap(filter, new SwitchFunctionAdapter(16, new TormeTorStorage$observeEditableTormeTorForm$4()), 2);
        return filter2;
    }


    public final ObservableFilterMap observeLead(ObserveLeadDomainBody body) {
        LeadScanDao tormeTorDao = this.tormeTorDao;
        tormeTorDao.getClass();
        // The first argument matches the number of '?' placeholders, as in every query here. Bind
        // positions are 1-based in placeholder order: the token at 1, the component at 2.
        w_2 query = w_2.b(2, "SELECT * FROM lead_scans WHERE userIdentityToken=? AND componentId=? LIMIT 1");
        String userIdentityToken = body.userIdentityToken;
        // A null token gets its own bind call instead of the string bind. In SQL, a comparison
        // with NULL through '=' is never true, so with a null token this query matches no
        // lead_scans row.
        if (userIdentityToken == null) {
            query.u(1);
        }
        else {
            query.x(1, userIdentityToken);
        }
        query.c(2, body.componentId);

        f_2 observable = a0_2.a(tormeTorDao.database, false,
                new String[]{"lead_scans"}, new TormeTorQueryTask(tormeTorDao, query, 1));

        ObservableFilterMap filter = new ObservableFilterMap(observable, new SwitchConsumerFunction(0, TormeTorStorage$observeLead$1.INSTANCE), 2);
        return filter;
    }


    public final ObservableFilterMap observeTormeTorForm(ObserveTormeTorFormDomainBody body) {
        Integer formId = body.formId;
        // Unboxing the Integer throws NullPointerException when body.formId is null.
        int intValue = formId;

        ObservableFilterMap mapper = new ObservableFilterMap(new ObservableFilterMap(this.tormeTorFormDao.observeForm(intValue), new SwitchFunctionAdapter(10, TormeTorStorage$observeTormeTorForm$1.INSTANCE), 1), new SwitchFunctionAdapter(11, TormeTorStorage$observeTormeTorForm$2.INSTANCE), 2);

        ObservableFilterMap filter = new ObservableFilterMap(mapper, new SwitchFunctionAdapter(12, new TormeTorStorage$observeTormeTorForm$3()), 2);
        return filter;
    }


    public final ObservableFilterMap observeTormeTorForms(ObserveTormeTorFormsDomainBody body) {
        TormeTorFormDao tormeTorFormDao = this.tormeTorFormDao;
        tormeTorFormDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_forms WHERE componentId=?");
        query.c(1, body.componentId);
        f_2 observable = a0_2.a(
                tormeTorFormDao.database,
                false,
                new String[]{"lead_scan_form_fields", "lead_scan_forms"},
                new FormsWithFieldsCallable(tormeTorFormDao, query, 4)
        );

        ObservableFilterMap filter = new ObservableFilterMap(observable, new SwitchFunctionAdapter(28, TormeTorStorage$observeTormeTorForms$1.INSTANCE), 2);
        ObservableFilterMap filter2 = new ObservableFilterMap(filter, new SwitchFunctionAdapter(29, new TormeTorStorage$observeTormeTorForms$2()), 2);
        return filter2;
    }


    public final ObservableFilterMap observeLeadScans(ObserveLeadScansDomainBody body) {
        LeadScanDao tormeTorDao = this.tormeTorDao;
        tormeTorDao.getClass();
        w_2 query = w_2.b(1, "SELECT * FROM lead_scans WHERE componentId=?");
        query.c(1, body.componentId);
        f_2 observable = a0_2.a(
                tormeTorDao.database,
                false,
                new String[]{"lead_scans"},
                new TormeTorQueryTask(tormeTorDao, query, 0)
        );

        ObservableFilterMap filter = new ObservableFilterMap(observable, new SwitchConsumerFunction(5, new TormeTorStorage$observeLeadScans$1()), 2);

        ObservableFilterMap filter3 = new ObservableFilterMap(filter, new SwitchConsumerFunction(6, TormeTorStorage$observeLeadScans$2.INSTANCE), 2);
        return filter3;
    }


    public final io.reactivex.internal.operators.single.c_2 saveLead(SaveLeadDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).saveLead(body), new SwitchFunctionAdapter(8, new TormeTorStorage$saveLead$1(this)), 3), new SwitchFunctionAdapter(9, TormeTorStorage$saveLead$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 setAsFormToEdit(SetTormeTorFormToEditDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new g_2(new BookingAcceptedFragmentModule(6, this, body), 1), new SwitchFunctionAdapter(17, TormeTorStorage$setAsFormToEdit$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 updateDefaultTormeTorForm(UpdateDefaultTormeTorFormDomainBody body) {
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(((RestApiManager) this.tormeTorRemoteApi).updateDefaultTormeTorForm(body), new SwitchConsumerFunction(1, new TormeTorStorage$updateDefaultTormeTorForm$1(this, body)), 3), new SwitchConsumerFunction(2, TormeTorStorage$updateDefaultTormeTorForm$2.INSTANCE), 2);
        return result;
    }


    public final io.reactivex.internal.operators.single.c_2 updateTormeTorForm(UpdateTormeTorFormDomainBody body) {
        // This uses the same negated-id rule as moveFormFields, so formId 7 reads the copy stored
        // at -7. For formId 0 the negation is still 0, the id createTormeTorForm starts from, so
        // both paths begin at the same row. Integer.MIN_VALUE also negates to itself.
        int formId = -body.formId;
        io.reactivex.internal.operators.single.c_2 result = new io.reactivex.internal.operators.single.c_2(new d_2(new io.reactivex.internal.operators.single.c_2(new io.reactivex.internal.operators.single.c_2(this.tormeTorFormDao.fetchForm(formId), new SwitchFunctionAdapter(24, TormeTorStorage$updateTormeTorForm$1.INSTANCE), 2), new SwitchFunctionAdapter(25, new TormeTorStorage$updateTormeTorForm$2(this, body)), 0), new SwitchFunctionAdapter(26, new TormeTorStorage$updateTormeTorForm$3(this, body)), 3), new SwitchFunctionAdapter(27, TormeTorStorage$updateTormeTorForm$4.INSTANCE), 2);
        return result;
    }
}
