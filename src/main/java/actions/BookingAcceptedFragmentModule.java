package actions;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.leadform.domain.AddNewFieldToLeadFormDomainBody;
import app.leadform.domain.DeleteTormeTorDraftFormDomainBody;
import app.leadform.domain.SetTormeTorFormToEditDomainBody;

import com.quaderel.data.storage.tormetor.TormeTorStorage;
import com.quaderel.domain.forms.model.CustomFormFieldDomainModel;
import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import java.util.concurrent.Callable;

import kotlin.Unit;

import tormetor.TormeTorFormDb;
import tormetor.TormeTorFormFieldDb;

/**
 * The local-only steps of TormeTorStorage's form editor, run through SingleFromCallable. Kinds 6
 * to 9 take (storage, body) and return Unit; kind 10 takes (field, storage) and returns the number
 * of deleted rows. The editable copy of form N is stored under -N; a new form is edited under id 0.
 */
public final class BookingAcceptedFragmentModule implements Callable {
    public final int kind;
    public final Object first;
    public final Object second;

    public BookingAcceptedFragmentModule(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    // Removes the form stored under formId and its fields, in one transaction.
    private static void deleteFormWithFields(TormeTorStorage storage, int formId) {
        RoomDatabase database = storage.tormeTorFormDao.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            SupportSQLiteStatement fields = database.compileStatement("DELETE FROM lead_scan_form_fields WHERE tormeTorFormId=?");
            fields.bindLong(1, formId);
            fields.executeUpdateDelete();
            SupportSQLiteStatement form = database.compileStatement("DELETE FROM lead_scan_forms WHERE lead_scan_form_id=?");
            form.bindLong(1, formId);
            form.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 6: {
                // setAsFormToEdit: a fresh empty draft under id 0 for the component; createTormeTorForm
                // starts from it.
                TormeTorStorage storage = (TormeTorStorage) first;
                SetTormeTorFormToEditDomainBody body = (SetTormeTorFormToEditDomainBody) second;
                deleteFormWithFields(storage, 0);
                storage.tormeTorFormDao.upsert(new TormeTorFormDb(0, body.component.id, 0, "", "", false, true, 0L, 0L));
                return Unit.INSTANCE;
            }
            case 7: {
                // deleteTormeTorDraftForm: drops the editable copy (-id) and its fields.
                TormeTorStorage storage = (TormeTorStorage) first;
                DeleteTormeTorDraftFormDomainBody body = (DeleteTormeTorDraftFormDomainBody) second;
                deleteFormWithFields(storage, -body.tormeTorFormId);
                return Unit.INSTANCE;
            }
            case 8: {
                // addNewFieldToEditableForm: an empty text field at the given order; the row id is
                // generated on insert.
                TormeTorStorage storage = (TormeTorStorage) first;
                AddNewFieldToLeadFormDomainBody body = (AddNewFieldToLeadFormDomainBody) second;
                storage.tormeTorFormFieldDao.insert(new TormeTorFormFieldDb(null, "", -body.formId, body.order, "", TormeTorFormFieldType.TEXT));
                return Unit.INSTANCE;
            }
            case 9: {
                // deleteTormeTorForm with leadFormId 0: the unsaved new form exists only locally.
                deleteFormWithFields((TormeTorStorage) first, 0);
                return Unit.INSTANCE;
            }
            case 15: {
                // SetReminderForAgendaSessionUseCase.execute: sets (or with a null time removes) the session's reminder.
                ol.SetReminderDomainBody body = (ol.SetReminderDomainBody) first;
                ((com.quaderel.domain.agenda.myschedule.usecase.SetReminderForAgendaSessionUseCase) second).agendaSessionReminderRepository.setReminder(body.event, body.session, body.reminderTime);
                return Unit.INSTANCE;
            }
            default: {
                // deleteFieldFromEditableForm: a field without a row id binds NULL and deletes nothing.
                CustomFormFieldDomainModel field = (CustomFormFieldDomainModel) first;
                RoomDatabase database = ((TormeTorStorage) second).tormeTorFormFieldDao.database;
                database.assertNotSuspendingTransaction();
                SupportSQLiteStatement statement = database.compileStatement("DELETE FROM lead_scan_form_fields WHERE lead_scan_form_field_id=?");
                if (field.id == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, field.id.intValue());
                }
                database.beginTransaction();
                try {
                    int deleted = statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return Integer.valueOf(deleted);
                } finally {
                    database.endTransaction();
                }
            }
        }
    }
}
