/*
 * Data access for lead_scan_form_fields rows. Inserts and updates call SqlInsertAdapter or
 * TormeTorFormFieldUpdateAdapter after database.b() and database.c(), with l() only after success
 * and h() in a finally. Upserts defer to BaseDao after c() alone. The three single-column queries
 * built here are read through this DAO's fields by TormeTorFormFieldUpdateTask.
 */
package app.mivitia;

import converters.Converters;
import dao.BaseDao;
import h1.t_2;
import app.database.insertion.SqlInsertAdapter;
import tormetor.TormeTorFormFieldDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TormeTorFormFieldDao extends BaseDao {

    /**
     * Read by TormeTorFormFieldUpdateAdapter through its dao reference.
     */
    public final Converters converters = new Converters();
    public final t_2 database;
    public final SqlInsertAdapter insertionAdapter;
    public final TormeTorFormFieldUpdateAdapter updateAdapter;
    public final TormeTorFormFieldColumnUpdateQuery labelUpdateQuery;
    public final TormeTorFormFieldColumnUpdateQuery fieldIdUpdateQuery;
    public final TormeTorFormFieldColumnUpdateQuery typeUpdateQuery;

    public TormeTorFormFieldDao(t_2 database) {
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
        // A non-TormeTorFormFieldDb argument fails this cast before b() is called.
        TormeTorFormFieldDb field = (TormeTorFormFieldDb) entity;
        database.b();
        database.c();

        try {
            updateAdapter.e(field);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void updateAll(ArrayList fields) {
        database.b();
        database.c();

        try {
            // All fields are handed to updateAdapter.f in one c()/h() span, so an exception
            // anywhere in f skips l() for the whole batch.
            updateAdapter.f(fields);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void upsert(Object entity) {
        TormeTorFormFieldDb field = (TormeTorFormFieldDb) entity;
        // Only c() precedes the BaseDao call here; b() is not called on the upsert paths.
        database.c();

        try {
            super.upsert(field);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void upsertAll(List fields) {
        database.c();

        try {
            super.upsertAll(fields);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final long insert(Object entity) {
        TormeTorFormFieldDb field = (TormeTorFormFieldDb) entity;
        database.b();
        database.c();

        long result;
        try {
            // The id is returned only if both the insert and l() complete; otherwise h() runs and
            // the exception propagates.
            result = insertionAdapter.insertAndReturnId(field);
            database.l();
        } finally {
            database.h();
        }

        return result;
    }

    @Override
    public final ArrayList insertAll(List fields) {
        database.b();
        database.c();

        ArrayList result;
        try {
            result = (ArrayList) insertionAdapter.insertAndReturnIdsList(fields);
            database.l();
        } finally {
            database.h();
        }

        return result;
    }
}
