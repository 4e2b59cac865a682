package app.db.filter;

import adapter.MultiEntityInsertionAdapter;

import entity.BusinessMatchingFilterGroupRef;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseDao;

/**
 * Every write runs between c() and h(). l() is reached only when the adapter call returns without
 * throwing, and h() runs in every case through finally.
 */
public final class ComponentJoinDaoImpl extends BaseDao {
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final RoomDatabase database;
    public final FilterGroupComponentJoinUpdateAdapter updateAdapter;

    public ComponentJoinDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, database, 11);
        new AtomicBoolean(false);
        this.updateAdapter = new FilterGroupComponentJoinUpdateAdapter(database);
    }

    @Override
    public final void update(Object object) {
        BusinessMatchingFilterGroupRef pelraVanFilterGroupRef = (BusinessMatchingFilterGroupRef)object;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            // A single ref and a list (J) go through the same update adapter.
            this.updateAdapter.handle(pelraVanFilterGroupRef);
            database.setTransactionSuccessful();
            return;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.updateAdapter.handleMultiple(arrayList);
            database.setTransactionSuccessful();
            return;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase database = this.database;
        // Unlike the other writes, b() is not called here. super.L runs inside this c()/h() pair,
        // so its writes are grouped under it.
        database.beginTransaction();
        try {
            super.upsertAll(list);
            database.setTransactionSuccessful();
            return;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final long insert(Object object) {
        BusinessMatchingFilterGroupRef pelraVanFilterGroupRef = (BusinessMatchingFilterGroupRef)object;
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            long l = this.insertionAdapter.insertAndReturnId(pelraVanFilterGroupRef);
            // The id is returned only after l() has run.
            database.setTransactionSuccessful();
            return l;
        }
        finally {
            database.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            ArrayList arrayList = new ArrayList(this.insertionAdapter.insertAndReturnIdsList(list));
            database.setTransactionSuccessful();
            return arrayList;
        }
        finally {
            database.endTransaction();
        }
    }
}
