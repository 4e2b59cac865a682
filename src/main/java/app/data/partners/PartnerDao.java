/*
 * Writes PartnerRecord entities through the shared t_2 handle. Each insert and update runs between
 * b() and c() on one side and l() on the other, with h() always called from finally. Inserts use a
 * SqlInsertAdapter, and updates use the PartnerUpdateAdapter, which supplies the partners UPDATE
 * statement. upsertAll defers to BaseDao inside a c()/l()/h() frame that has no b().
 */
package app.data.partners;

import dao.BaseDao;

import entities.PartnerRecord;

import h1.t_2;

import app.database.insertion.SqlInsertAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PartnerDao extends BaseDao {
    public final t_2 database;
    public final SqlInsertAdapter insertionAdapter;
    public final PartnerUpdateAdapter updateAdapter;

    public PartnerDao(t_2 database) {
        this.database = database;
        int adapterKind = 18;
        // Same adapter class as in PartnerCategoryDao, but built here with the value 18 and with
        // this DAO passed as its owner.
        this.insertionAdapter = new SqlInsertAdapter(this, database, adapterKind);
        new AtomicBoolean(false);
        this.updateAdapter = new PartnerUpdateAdapter(database);
    }

    @Override
    public final void update(Object obj) {
        // A non-PartnerRecord argument fails this cast before the handle is touched.
        PartnerRecord entity = (PartnerRecord) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            PartnerUpdateAdapter partnerUpdateAdapter = this.updateAdapter;
            partnerUpdateAdapter.e(entity);
            // Reached only if e returns; an exception thrown from e skips l() but still reaches
            // h() through finally.
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 queryDatabase = this.database;
        // Only c() precedes the work here; b() is not called, unlike the other four write methods.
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
        PartnerRecord entity = (PartnerRecord) obj;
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
            // A result that is not an ArrayList throws ClassCastException inside the try, so l()
            // is skipped while h() still runs.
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
            PartnerUpdateAdapter partnerUpdateAdapter = this.updateAdapter;
            // f receives the entire list in one call, so the batch shares one call frame on the
            // handle.
            partnerUpdateAdapter.f(list);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }
}
