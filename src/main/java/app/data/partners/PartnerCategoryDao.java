/*
 * Writes PartnerContactRecord entities through the shared t_2 handle, putting every insert and
 * update in the same call sequence. That sequence is b() then c() before the work, l() only once
 * the work has returned, and h() in a finally block. Inserts go through a SqlInsertAdapter and
 * updates through a PartnerContactPersonUpdater, both built once in the constructor and reused on
 * every call. upsertAll hands the list to BaseDao inside the c()/l()/h() frame, with no leading
 * b().
 */
package app.data.partners;

import dao.BaseDao;

import entities.PartnerContactRecord;

import h1.t_2;

import app.database.insertion.SqlInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PartnerCategoryDao extends BaseDao {
    public final t_2 database;
    public final SqlInsertAdapter insertionAdapter;
    public final PartnerContactPersonUpdater updateAdapter;

    public PartnerCategoryDao(t_2 database) {
        this.database = database;
        int adapterKind = 17;
        // The adapter receives this DAO itself as well as the handle and the value 17; PartnerDao
        // builds the same adapter class with 18 instead.
        this.insertionAdapter = new SqlInsertAdapter(this, database, adapterKind);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnerContactPersonUpdater(database);
    }

    @Override
    public final void update(Object obj) {
        // The cast runs before any call on the handle, so a wrong entity type throws
        // ClassCastException without b() or c() ever being called.
        PartnerContactRecord entity = (PartnerContactRecord) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            PartnerContactPersonUpdater channelSource = this.updateAdapter;
            channelSource.handle(entity);
            // l() sits inside the try after the work, so it is reached only when handle returns
            // normally; an exception skips it, but h() in finally still runs.
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 queryDatabase = this.database;
        // This is the only write method that calls c() without calling b() first.
        queryDatabase.c();
        try {
            super.upsertAll(list);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final long insert(Object obj) {
        PartnerContactRecord entity = (PartnerContactRecord) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        long insertAndReturnRowId;
        try {
            insertAndReturnRowId = this.insertionAdapter.insertAndReturnId(entity);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
        return insertAndReturnRowId;
    }

    @Override
    public final ArrayList insertAll(List list) {
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        ArrayList rowIds;
        try {
            // If the adapter returns a List that is not an ArrayList, the cast fails inside the
            // try, so l() is skipped and h() still runs.
            rowIds = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
        return rowIds;
    }

    @Override
    public final void updateAll(ArrayList list) {
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            PartnerContactPersonUpdater channelSource = this.updateAdapter;
            // The whole list goes to handleMultiple in one call, so every row shares a single
            // b()/c() … l()/h() frame instead of one frame per record.
            channelSource.handleMultiple(list);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }
}
