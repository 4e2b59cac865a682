/*
 * Writes ExhibitorContactPerson entities through the shared t_2 database, sending update and
 * updateAll to an ExhibitorContactPersonUpdateAdapter, insert and insertAll to an InsertionAdapter
 * and upsertAll to BaseDao. Every method calls c() first, runs its adapter call inside a try whose
 * final step is l(), and calls h() in the finally. An exception from the adapter therefore skips
 * l(), but h() still follows.
 */
package app.event;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseDao;
import dbadapter.InsertionAdapter;
import exhibitor.ExhibitorContactPerson;

public final class ExhibitorContactPersonDao extends BaseDao {
    public final t_2 database;
    public final InsertionAdapter insertionAdapter;
    public final ExhibitorContactPersonUpdateAdapter updateAdapter;

    public ExhibitorContactPersonDao(t_2 queryDatabase) {
        this.database = queryDatabase;
        // Both adapters are built on the database passed in here, so every write in this DAO
        // shares that one t_2 instance.
        this.insertionAdapter = new InsertionAdapter(this, queryDatabase, 27);
        new AtomicBoolean(false);
        this.updateAdapter = new ExhibitorContactPersonUpdateAdapter(queryDatabase);
    }

    @Override
    public final void update(Object obj) {
        ExhibitorContactPerson exhibitorContactPerson = (ExhibitorContactPerson) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.e(exhibitorContactPerson);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.f(arrayList);
            queryDatabase.l();
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final void upsertAll(List list) {
        t_2 queryDatabase = this.database;
        // Only c() opens this bracket; the other four methods call b() before it.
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
        ExhibitorContactPerson exhibitorContactPerson = (ExhibitorContactPerson) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            long i = this.insertionAdapter.insertAndReturnId(exhibitorContactPerson);
            queryDatabase.l();
            // The returned id is held in a local, so h() in the finally runs before the caller
            // receives it.
            return i;
        } finally {
            queryDatabase.h();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            // A result that is not an ArrayList fails this cast with ClassCastException before l()
            // is reached.
            ArrayList ids = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.l();
            return ids;
        } finally {
            queryDatabase.h();
        }
    }
}
