package app.event;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseDao;
import dbadapter.InsertionAdapter;
import exhibitor.ExhibitorContactPerson;

/**
 * Same write pattern as the attachment DAO: work between c() and h(), with h() in finally and l()
 * only after the call returns normally.
 */
public final class ExhibitorContactPersonDao extends BaseDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final ExhibitorContactPersonUpdateAdapter updateAdapter;

    public ExhibitorContactPersonDao(RoomDatabase queryDatabase) {
        this.database = queryDatabase;
        this.insertionAdapter = new InsertionAdapter(this, queryDatabase, 27);
        new AtomicBoolean(false);
        // The update adapter shares the database object used by the insertion adapter.
        this.updateAdapter = new ExhibitorContactPersonUpdateAdapter(queryDatabase);
    }

    @Override
    public final void update(Object obj) {
        ExhibitorContactPerson exhibitorContactPerson = (ExhibitorContactPerson) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(exhibitorContactPerson);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final void updateAll(ArrayList arrayList) {
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            // If any element fails, the exception leaves before l(), and h() still runs for the
            // whole batch.
            this.updateAdapter.handleMultiple(arrayList);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final void upsertAll(List list) {
        RoomDatabase queryDatabase = this.database;
        queryDatabase.beginTransaction();
        try {
            // The base class upsert is wrapped in the same bracket, so the whole list is one unit
            // between c() and h().
            super.upsertAll(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        ExhibitorContactPerson exhibitorContactPerson = (ExhibitorContactPerson) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            long i = this.insertionAdapter.insertAndReturnId(exhibitorContactPerson);
            queryDatabase.setTransactionSuccessful();
            // The id is captured before l(), and h() in finally runs before it is returned.
            return i;
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final ArrayList insertAll(List list) {
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            // A throw from insertAndReturnIds skips l() and returns no ids.
            ArrayList ids = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            queryDatabase.endTransaction();
        }
    }
}
