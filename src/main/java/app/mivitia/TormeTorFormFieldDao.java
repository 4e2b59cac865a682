package app.mivitia;

import converters.Converters;
import dao.BaseDao;
import androidx.room.RoomDatabase;
import app.database.insertion.SqlInsertAdapter;
import tormetor.TormeTorFormFieldDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for lead_scan_form_fields. Each write runs between database.c() and l(), with h() in a
 * finally so it runs whether or not the write throws.
 */
public final class TormeTorFormFieldDao extends BaseDao {

    public final Converters converters = new Converters();
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final TormeTorFormFieldUpdateAdapter updateAdapter;
    public final TormeTorFormFieldColumnUpdateQuery labelUpdateQuery;
    public final TormeTorFormFieldColumnUpdateQuery fieldIdUpdateQuery;
    public final TormeTorFormFieldColumnUpdateQuery typeUpdateQuery;

    public TormeTorFormFieldDao(RoomDatabase database) {
        this.database = database;
        insertionAdapter = new SqlInsertAdapter(this, database, 12);
        new AtomicBoolean(false);
        updateAdapter = new TormeTorFormFieldUpdateAdapter(this, database);
        // The codes 0, 1 and 2 select the label, fieldId and type statements of
        // TormeTorFormFieldColumnUpdateQuery, matching the three field names.
        labelUpdateQuery = new TormeTorFormFieldColumnUpdateQuery(database, 0);
        fieldIdUpdateQuery = new TormeTorFormFieldColumnUpdateQuery(database, 1);
        typeUpdateQuery = new TormeTorFormFieldColumnUpdateQuery(database, 2);
    }

    @Override
    public final void update(Object entity) {
        TormeTorFormFieldDb field = (TormeTorFormFieldDb) entity;
        // The update and insert paths call database.b() before c(), while the upsert paths start
        // directly with c().
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            updateAdapter.handle(field);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList fields) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        try {
            updateAdapter.handleMultiple(fields);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsert(Object entity) {
        TormeTorFormFieldDb field = (TormeTorFormFieldDb) entity;
        database.beginTransaction();

        try {
            // super.upsert runs between c() and h(), so an exception from it skips l() and then
            // propagates after h().
            super.upsert(field);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List fields) {
        database.beginTransaction();

        try {
            super.upsertAll(fields);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(Object entity) {
        TormeTorFormFieldDb field = (TormeTorFormFieldDb) entity;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        long result;
        try {
            // Returns whatever i() returns. If i() throws, l() is skipped and the exception
            // propagates after h().
            result = insertionAdapter.insertAndReturnId(field);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return result;
    }

    @Override
    public final ArrayList insertAll(List fields) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();

        ArrayList result;
        try {
            result = (ArrayList) insertionAdapter.insertAndReturnIdsList(fields);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        return result;
    }
}
