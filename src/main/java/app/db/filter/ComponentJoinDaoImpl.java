/*
 * Writes filter-group-to-component join rows through the adapters held here, wrapping each call in
 * the same sequence on the shared database. The sequence is b() and c() first, then the adapter
 * call, then l() only once that call has returned. h() runs in a finally block, so it runs on
 * success and on exception alike. Single and list updates go to the join update adapter, inserts
 * go to the multi-entity insertion adapter, and upserts go to the BaseDao implementation.
 */
package app.db.filter;

import adapter.MultiEntityInsertionAdapter;

import entity.BusinessMatchingFilterGroupRef;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseDao;

public final class ComponentJoinDaoImpl extends BaseDao {
    public final MultiEntityInsertionAdapter insertionAdapter;
    public final t_2 database;
    public final FilterGroupComponentJoinUpdateAdapter updateAdapter;

    public ComponentJoinDaoImpl(t_2 database) {
        this.database = database;
        // The insertion adapter is given this DAO and the same database instance as the update
        // adapter, so every write here goes through one database object.
        this.insertionAdapter = new MultiEntityInsertionAdapter(this, database, 11);
        new AtomicBoolean(false);
        this.updateAdapter = new FilterGroupComponentJoinUpdateAdapter(database);
    }

    @Override
    public final void update(Object object) {
        BusinessMatchingFilterGroupRef pelraVanFilterGroupRef = (BusinessMatchingFilterGroupRef)object;
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            this.updateAdapter.e(pelraVanFilterGroupRef);
            database.l();
            return;
        }
        finally {
            database.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            this.updateAdapter.f(arrayList);
            database.l();
            return;
        }
        finally {
            database.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 database = this.database;
        // Unlike the other write methods, upsertAll calls c() without a preceding b() before
        // delegating to BaseDao.
        database.c();
        try {
            super.upsertAll(list);
            database.l();
            return;
        }
        finally {
            database.h();
        }
    }

    @Override
    public final long insert(Object object) {
        BusinessMatchingFilterGroupRef pelraVanFilterGroupRef = (BusinessMatchingFilterGroupRef)object;
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            long l = this.insertionAdapter.insertAndReturnId(pelraVanFilterGroupRef);
            database.l();
            return l;
        }
        finally {
            database.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        t_2 database = this.database;
        database.b();
        database.c();
        try {
            // The id list from the adapter is copied into a fresh ArrayList, and that copy is what
            // callers get; l() runs only after the copy succeeds.
            ArrayList arrayList = new ArrayList(this.insertionAdapter.insertAndReturnIdsList(list));
            database.l();
            return arrayList;
        }
        finally {
            database.h();
        }
    }
}
