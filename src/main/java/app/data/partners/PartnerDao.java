package app.data.partners;

import dao.BaseDao;

import entities.PartnerRecord;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for PartnerRecord. Each write sits between c() and the h() in finally, and l() is reached
 * only if the adapter call does not throw.
 */
public final class PartnerDao extends BaseDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final PartnerUpdateAdapter updateAdapter;

    public PartnerDao(RoomDatabase database) {
        this.database = database;
        int adapterKind = 18;
        this.insertionAdapter = new SqlInsertAdapter(this, database, adapterKind);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnerUpdateAdapter(database);
    }

    @Override
    public final void update(Object obj) {
        // Any object other than a PartnerRecord fails this cast before the database is used.
        PartnerRecord entity = (PartnerRecord) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            // insert(Object) and insert(ArrayList) use PartnerUpdateAdapter, whose statement is an
            // UPDATE matched on id.
            PartnerUpdateAdapter partnerUpdateAdapter = this.updateAdapter;
            partnerUpdateAdapter.handle(entity);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase queryDatabase = this.database;
        // This is the one write path here that skips b() before c().
        queryDatabase.beginTransaction();
        try {
            super.upsertAll(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            // Always runs, pairing the c() above even when the insert throws.
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        PartnerRecord entity = (PartnerRecord) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        long insertAndReturnRowId;
        try {
            insertAndReturnRowId = this.insertionAdapter.insertAndReturnId(entity);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
        return insertAndReturnRowId;
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        ArrayList rowIds;
        try {
            rowIds = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
        return rowIds;
    }

    @Override
    public final void updateAll(ArrayList list) {
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            PartnerUpdateAdapter partnerUpdateAdapter = this.updateAdapter;
            partnerUpdateAdapter.handleMultiple(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }
}
