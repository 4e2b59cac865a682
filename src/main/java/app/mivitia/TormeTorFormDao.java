/*
 * Data access for lead_scan_forms rows and their lead_scan_form_fields children. Inserts and
 * updates go through the insertion and update adapters after database.c(), with database.l() only
 * once the write returns and database.h() in a finally. deleteForms builds its own IN list.
 * loadFieldsForForms fills caller-supplied lists keyed by form id, one query per batch.
 * observeForm and fetchForm hand a one-form query to FormsWithFieldsCallable for RxRoom to run.
 */
package app.mivitia;

import android.database.Cursor;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import converters.Converters;
import dao.BaseDao;
import androidx.room.RxRoom;
import h1.t_2;
import h1.w_2;
import app.database.insertion.SqlInsertAdapter;
import tormetor.TormeTorFormDb;
import tormetor.TormeTorFormFieldDb;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.RoomSQLiteQuery;

public final class TormeTorFormDao extends BaseDao {
    public final Converters converters = new Converters();
    public final t_2 database;
    public final SqlInsertAdapter insertionAdapter;
    public final TormeTorFormUpdateAdapter updateAdapter;
    public final FormUpdateStatement firstFormStatement;
    public final FormUpdateStatement secondFormStatement;
    public final FormUpdateStatement thirdFormStatement;

    /**
     * Every adapter and statement is built once here against the same database, so all writes by
     * this DAO go to that one instance.
     */
    public TormeTorFormDao(t_2 database) {
        this.database = database;
        insertionAdapter = new SqlInsertAdapter(this, database, 11);
        new AtomicBoolean(false);
        updateAdapter = new TormeTorFormUpdateAdapter(database);
        firstFormStatement = new FormUpdateStatement(database, 0);
        secondFormStatement = new FormUpdateStatement(database, 1);
        thirdFormStatement = new FormUpdateStatement(database, 2);
    }

    // Loads the fields of every form key in the map, in batches of at most 999 keys.
    public final void loadFieldsForForms(androidx.collection.LongSparseArray fieldCollection) {
        // Each value in the map must be an ArrayList; it receives the fields whose tormeTorFormId
        // equals its key.
        if(fieldCollection.isEmpty()) {
            return;
        }else {
            // Above 999 keys, the map is split and this method re-enters with each part, which
            // then takes the query branch. For 2500 keys, puts 1 to 999 flush one batch, 1000 to
            // 1998 a second, and the last 502 are flushed after the loop. With exactly 1998 keys,
            // count ends at 0, so no empty batch is sent.
            if(fieldCollection.size() > 999) {
                p.d_2 map = new p.d_2(999);
                int count = 0;
                int size = fieldCollection.size();
                int index = 0;
                while(index < size) {
                    map.put(fieldCollection.keyAt(index), (ArrayList) fieldCollection.valueAt(index));
                    // temp holds the new count. When it reaches 999, the batch is sent, a fresh
                    // map is started and the count resets to 0.
                    int temp = count + 1;
                    if(count + 1 == 999) {
                        loadFieldsForForms(map);
                        map = new p.d_2(999);
                        temp = 0;
                    }

                    ++index;
                    count = temp;
                }

                if(count > 0) {
                    loadFieldsForForms(map);
                }

                return;
            }else {
                // g.l_2.c receives the map, the builder and ")", and its return value is the
                // argument count passed to acquire.
                StringBuilder builder = g.l_2.m("SELECT `lead_scan_form_field_id`,`fieldId`,`tormeTorFormId`,`order`,`label`,`type` FROM `lead_scan_form_fields` WHERE `tormeTorFormId` IN (");
                int argumentCount = g.l_2.c(fieldCollection, builder, ")") + 0;
                String queryString = builder.toString();
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire(queryString, argumentCount);
                int argumentIndex = 1;

                // argumentIndex starts at 1 and is threaded through g.l_2.b once per key index;
                // each call's return is the index the next key starts from.
                for(int keyIndex = 0; keyIndex < fieldCollection.size(); ++keyIndex) {
                    argumentIndex = g.l_2.b(fieldCollection, keyIndex, query, argumentIndex, argumentIndex, 1);
                }

                Cursor cursor = androidx.room.util.DBUtil.query(database, query, false);

                try {
                    int idIndex;
                    idIndex = s2.j_2.k(cursor, "tormeTorFormId");
                    // Without a tormeTorFormId column the method returns having added nothing. The
                    // finally still closes the cursor.
                    if(idIndex == -1) {
                        return;
                    }

                    // Column positions are looked up once, before the row loop. tormeTorFormId is
                    // resolved twice: once through k for the key test and once through l for the
                    // value stored in each field.
                    int fieldIndex = s2.j_2.l(cursor, "lead_scan_form_field_id");
                    int fieldIDIndex = s2.j_2.l(cursor, "fieldId");
                    int leasIndex = s2.j_2.l(cursor, "tormeTorFormId");
                    int orderIndex = s2.j_2.l(cursor, "order");
                    int labelIndex = s2.j_2.l(cursor, "label");
                    int typeIndex = s2.j_2.l(cursor, "type");

                    while(cursor.moveToNext()) {
                        // Rows are skipped when their form id is null or has no list in the map. A
                        // key in the map with no matching rows keeps its list unchanged.
                        if(!cursor.isNull(idIndex)) {
                            long cursorId = cursor.getLong(idIndex);
                            ArrayList cursorFields = (ArrayList)fieldCollection.get(cursorId, null);
                            if(cursorFields != null) {
                                Integer tormeTorFormFieldID;
                                // lead_scan_form_field_id may be null, so it is read into an
                                // Integer; the other columns are read directly.
                                if(cursor.isNull(fieldIndex)) {
                                    tormeTorFormFieldID = null;
                                }else {
                                    tormeTorFormFieldID = cursor.getInt(fieldIndex);
                                }

                                String fieldID = cursor.getString(fieldIDIndex);
                                int tormeTorFormID = cursor.getInt(leasIndex);
                                int fieldOrder = cursor.getInt(orderIndex);
                                String fieldLabel = cursor.getString(labelIndex);
                                String type = cursor.getString(typeIndex);
                                this.converters.getClass();
                                // The stored type string is turned back into a
                                // TormeTorFormFieldType before the field is built and appended to
                                // its form's list.
                                TormeTorFormFieldType originalType = Converters.toTormeTorFormFieldType(type);
                                cursorFields.add(new TormeTorFormFieldDb(tormeTorFormFieldID, fieldID, tormeTorFormID, fieldOrder, fieldLabel, originalType));
                            }
                        }
                    }
                }finally {
                    cursor.close();
                }
            }
        }
    }

    /**
     * Deletes the lead_scan_forms rows whose lead_scan_form_id is in forms, using one placeholder
     * per element. Three ids give IN (?,?,?), bound at positions 1 to 3 in list order. A null
     * element takes the r branch instead of m.
     */
    public final void deleteForms(List forms) {
        StringBuilder builder = android.support.v4.media.a_2.r(this.database, "DELETE FROM lead_scan_forms WHERE lead_scan_form_id IN (");
        androidx.room.util.StringUtil.appendPlaceholders(builder, forms.size());
        builder.append(")");
        String queryString = builder.toString();
        n1.g_2 statementBuilder = this.database.e(queryString);
        int index = 1;

        for(Integer form : (List<Integer>) forms) {
            if(form == null) {
                statementBuilder.r(index);
            }else {
                statementBuilder.m(index, form.intValue());
            }

            ++index;
        }

        // c() runs before the try and h() in the finally, so h() follows c() even if x() throws;
        // l() is reached only after x() returns.
        this.database.c();

        try {
            statementBuilder.x();
            this.database.l();
        }finally {
            this.database.h();
        }
    }

    @Override
    public final void update(Object entity) {
        // A non-TormeTorFormDb argument fails this cast before any database call. handle then runs
        // after b() and c(), and l() follows only if handle returns.
        TormeTorFormDb tormeTorFormDb = (TormeTorFormDb) entity;
        database.b();
        database.c();

        try {
            updateAdapter.handle(tormeTorFormDb);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void updateAll(ArrayList collection) {
        // Same order as update, with the whole collection passed to handleMultiple inside one
        // c()/h() pair.
        database.b();
        database.c();

        try {
            updateAdapter.handleMultiple(collection);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void upsert(Object entity) {
        TormeTorFormDb tormeTorFormDb = (TormeTorFormDb) entity;
        // Unlike update and insert, only c() precedes the call here. The row work is done by
        // BaseDao's upsert, inside this DAO's c()/l()/h() sequence.
        database.c();

        try {
            super.upsert(tormeTorFormDb);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final void upsertAll(List collection) {
        // The whole list goes to BaseDao.upsertAll inside a single c()/h() pair.
        database.c();

        try {
            super.upsertAll(collection);
            database.l();
        } finally {
            database.h();
        }
    }

    @Override
    public final long insert(Object entity) {
        TormeTorFormDb tormeTorFormDb = (TormeTorFormDb) entity;
        database.b();
        database.c();

        long result;
        // result is assigned inside the try, so if insertAndReturnId throws, h() still runs and
        // the exception propagates with no id returned.
        try {
            result = insertionAdapter.insertAndReturnId(tormeTorFormDb);
            database.l();
        }finally {
            database.h();
        }

        return result;
    }

    @Override
    public final ArrayList insertAll(List entities) {
        database.b();
        database.c();

        ArrayList result;
        try {
            // Returns the id list from insertAndReturnIdsList, cast to ArrayList; as with insert,
            // a failure reaches the caller after h().
            result = (ArrayList) insertionAdapter.insertAndReturnIdsList(entities);
            database.l();
        }finally {
            database.h();
        }

        return result;
    }

    public final io.reactivex.Observable<java.util.List<tormetor.TormeTorFormWithFieldsDb>> observeForm(int formId) {
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_forms WHERE lead_scan_form_id=? LIMIT 1");
        query.c(1, formId);

        // Both tables are watched, so RxRoom reruns the callable when either lead_scan_form_fields
        // or lead_scan_forms changes; LIMIT 1 keeps the read to at most one form row.
        String[] tables = {"lead_scan_form_fields", "lead_scan_forms"};
        FormsWithFieldsCallable databaseMethod = new FormsWithFieldsCallable(this, query, 0);
        return RxRoom.createObservable(database, false, tables, databaseMethod);
    }

    public final io.reactivex.Single<java.util.List<tormetor.TormeTorFormWithFieldsDb>> fetchForm(int formId) {
        w_2 query = w_2.b(1, "SELECT * FROM lead_scan_forms WHERE lead_scan_form_id=? LIMIT 1");
        query.c(1, formId);

        // Same SQL and bound form id as observeForm, but createSingle runs the callable once with
        // no table tracking, and the callable gets mode 3 rather than 0.
        return RxRoom.createSingle(new FormsWithFieldsCallable(this, query, 3));
    }
}
