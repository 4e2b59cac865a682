/*
 * Writes ExhibitorAttachment entities through the shared t_2 database: update and updateAll go to
 * an ExhibitorAttachmentUpdateAdapter, insert and insertAll to an InsertionAdapter, and upsertAll
 * to the BaseDao implementation. All five methods use one bracket: c() before a try block whose
 * last statement is l(), and h() in the finally. So l() is reached only when the adapter call
 * returned normally, while h() runs on every path.
 */
package app.event;

import h1.t_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseDao;
import dbadapter.InsertionAdapter;
import exhibitor.ExhibitorAttachment;

public final class ExhibitorAttachmentDao extends BaseDao {
    public final t_2 database;
    public final InsertionAdapter insertionAdapter;
    public final ExhibitorAttachmentUpdateAdapter updateAdapter;

    public ExhibitorAttachmentDao(t_2 queryDatabase) {
        this.database = queryDatabase;
        // The DAO hands itself and the same database to the InsertionAdapter, so inserts and
        // updates share one t_2 instance.
        this.insertionAdapter = new InsertionAdapter(this, queryDatabase, 26);
        new AtomicBoolean(false);
        this.updateAdapter = new ExhibitorAttachmentUpdateAdapter(queryDatabase);
    }

    @Override
    public final void update(Object obj) {
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            this.updateAdapter.e(exhibitorAttachment);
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
        // Unlike the other four writes, this one calls c() without calling b() first.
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
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        t_2 queryDatabase = this.database;
        queryDatabase.b();
        queryDatabase.c();
        try {
            long i = this.insertionAdapter.insertAndReturnId(exhibitorAttachment);
            queryDatabase.l();
            // The id is captured in a local, the finally block runs h(), and only then is the id
            // returned.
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
            // The cast needs an ArrayList back; any other List type throws ClassCastException,
            // which skips l() while h() still runs.
            ArrayList ids = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.l();
            return ids;
        } finally {
            queryDatabase.h();
        }
    }
}
