package app.data.partners;

import dao.BaseDao;

import entities.PartnerContactRecord;

import androidx.room.RoomDatabase;

import app.database.insertion.SqlInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * DAO for PartnerContactRecord. Every write runs between c() and h(), and l() is reached only when
 * the adapter call returns without throwing.
 */
public final class PartnerCategoryDao extends BaseDao {
    public final RoomDatabase database;
    public final SqlInsertAdapter insertionAdapter;
    public final PartnerContactPersonUpdater updateAdapter;

    public PartnerCategoryDao(RoomDatabase database) {
        this.database = database;
        int adapterKind = 17;
        this.insertionAdapter = new SqlInsertAdapter(this, database, adapterKind);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnerContactPersonUpdater(database);
    }

    @Override
    public final void update(Object obj) {
        // The cast throws ClassCastException for any other type, before the database is touched.
        PartnerContactRecord entity = (PartnerContactRecord) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            // insert(Object) and insert(ArrayList) go through ChannelSource, while the
            // id-returning methods go through SqlInsertAdapter.
            PartnerContactPersonUpdater channelSource = this.updateAdapter;
            channelSource.handle(entity);
            queryDatabase.setTransactionSuccessful();
        } finally {
            // Runs whether or not the adapter call threw, so every c() is matched by an h().
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase queryDatabase = this.database;
        // Unlike the other writes, this path calls c() without calling b() first.
        queryDatabase.beginTransaction();
        try {
            super.upsertAll(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        PartnerContactRecord entity = (PartnerContactRecord) obj;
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
            PartnerContactPersonUpdater channelSource = this.updateAdapter;
            channelSource.handleMultiple(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }
}
