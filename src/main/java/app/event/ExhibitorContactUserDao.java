/*
 * Writes ExhibitorContactUser entities through the shared t_2 database, routing update and
 * updateAll to an ExhibitorContactUserUpdateAdapter, insert and insertAll to an InsertionAdapter,
 * and upsertAll to BaseDao. Each write calls c(), runs inside a try that ends with l(), and calls
 * h() in the finally. The update adapter keeps a reference back to this DAO so it can reach the
 * DAO's Converters field.
 */
package app.event;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converters.Converters;
import dao.BaseDao;
import dbadapter.InsertionAdapter;
import exhibitor.ExhibitorContactUser;

public final class ExhibitorContactUserDao extends BaseDao {
    /**
     * Field initializers run before the constructor body, so converter is already set when the
     * constructor passes this to the update adapter.
     */
    public final Converters converter = new Converters();
    public final t_2 database;
    public final InsertionAdapter insertionAdapter;
    public final ExhibitorContactUserUpdateAdapter updateAdapter;

    public ExhibitorContactUserDao(t_2 queryDatabase) {
        this.database = queryDatabase;
        this.insertionAdapter = new InsertionAdapter(this, queryDatabase, 28);
        new AtomicBoolean(false);
        // Passing this from the constructor lets the adapter read converter; during its own
        // construction, the adapter must not rely on fields assigned at or after this line, such
        // as updateAdapter itself.
        this.updateAdapter = new ExhibitorContactUserUpdateAdapter(this, queryDatabase);
    }

    @Override
    public final void update(Object obj) {
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.e(exhibitorContactUser);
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
        // This bracket leaves out the b() call that the other writes make.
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
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            long i = this.insertionAdapter.insertAndReturnId(exhibitorContactUser);
            queryDatabase.l();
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
            // The ArrayList cast throws ClassCastException on any other List type, which skips
            // l().
            ArrayList ids = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.l();
            return ids;
        } finally {
            queryDatabase.h();
        }
    }
}
