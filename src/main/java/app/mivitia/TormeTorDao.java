/*
 * Performs writes on lead_scans rows, held as TormeTorDb entities. Each public method runs one
 * unit of work inside a transaction on the shared QueryDatabase. It marks the transaction
 * successful only after the work returns and ends it in finally, so a thrown exception leaves the
 * transaction unmarked. Inserts go through the SqlInsertAdapter, updates through
 * TormeTorUpdateAdapter, upserts through the base class, and id deletes through a statement built
 * here. TormeTorQueryTask reads rows back through this object's database and converters fields.
 */
package app.mivitia;

import app.database.insertion.SqlInsertAdapter;

import persistence.QueryDatabase;

import tormetor.TormeTorDb;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import dao.BaseDao;

import converters.Converters;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class TormeTorDao extends BaseDao {
    /**
     * TormeTorUpdateAdapter and TormeTorQueryTask both reach this instance through the DAO before
     * they call Converters' static map methods.
     */
    public final Converters converters = new Converters();
    public final QueryDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final TormeTorUpdateAdapter upsertionAdapter;

    public TormeTorDao(final QueryDatabase queryDatabase) {
        this.database = queryDatabase;
        // Both adapters are built against the same database as this object, so their statements
        // run inside the transactions opened here.
        this.insertionAdapter = new SqlInsertAdapter(this, queryDatabase, 10);
        new AtomicBoolean(false);
        this.upsertionAdapter = new TormeTorUpdateAdapter(this, queryDatabase);
    }

    @Override
    public final void upsert(final Object obj) {
        final TormeTorDb entity = (TormeTorDb) obj;
        QueryDatabase database = this.database;
        database.beginTransaction();
        try {
            super.upsert(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertAll(final List list) {
        QueryDatabase database = this.database;
        database.beginTransaction();
        try {
            super.upsertAll(list);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void deleteByIds(final List ids) {
        QueryDatabase database = this.database;
        StringBuilder builder = android.support.v4.media.a_2.r(database, "DELETE FROM lead_scans WHERE lead_scan_id IN (");
        // Appends one placeholder per id. For ids [5, null, 9] the SQL ends in IN (?,?,?), and the
        // loop below binds 5, NULL and 9 to indexes 1 to 3.
        StringUtil.appendPlaceholders(builder, ids.size());
        final SupportSQLiteStatement deleteStatement = database.compileStatement(builder.append(")").toString());
        int index = 1;
        for (Integer id : (List<Integer>) ids) {
            // A null id binds SQL NULL, and lead_scan_id IN (NULL) matches no row, so null entries
            // delete nothing.
            if (id == null) {
                deleteStatement.bindNull(index);
            } else {
                deleteStatement.bindLong(index, id.intValue());
            }
            index++;
        }
        // The statement is compiled and bound before the transaction opens; only its execution
        // happens inside it.
        database.beginTransaction();
        try {
            deleteStatement.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(final Object obj) {
        final TormeTorDb entity = (TormeTorDb) obj;
        QueryDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            long rowId = this.insertionAdapter.insertAndReturnId(entity);
            database.setTransactionSuccessful();
            // Returning inside try still runs finally, so the transaction ends before the caller
            // receives the row id.
            return rowId;
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(final List list) {
        QueryDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The cast requires the adapter to return an ArrayList at runtime. Any other List type
            // throws ClassCastException here, and the transaction then ends without being marked
            // successful.
            ArrayList rowIds = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            database.setTransactionSuccessful();
            return rowIds;
        } finally {
            database.endTransaction();
        }
    }

    /**
     * This goes through TormeTorUpdateAdapter, whose statement only updates an existing row
     * matched by lead_scan_id.
     */
    @Override
    public final void update(final Object obj) {
        final TormeTorDb entity = (TormeTorDb) obj;
        QueryDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            this.upsertionAdapter.handle(entity);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(final ArrayList arrayList) {
        QueryDatabase database = this.database;
        database.assertNotMainThread();
        database.beginTransaction();
        try {
            // The whole list is written in one transaction, so an exception partway through
            // commits none of the updates.
            this.upsertionAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
