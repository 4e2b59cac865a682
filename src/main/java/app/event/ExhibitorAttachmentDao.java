package app.event;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import dao.BaseDao;
import dbadapter.InsertionAdapter;
import exhibitor.ExhibitorAttachment;

/**
 * Each write runs between c() and h(). h() sits in finally so it runs even when the adapter call
 * throws, while l() is reached only after a normal return.
 */
public final class ExhibitorAttachmentDao extends BaseDao {
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final ExhibitorAttachmentUpdateAdapter updateAdapter;

    public ExhibitorAttachmentDao(RoomDatabase queryDatabase) {
        this.database = queryDatabase;
        this.insertionAdapter = new InsertionAdapter(this, queryDatabase, 26);
        new AtomicBoolean(false);
        // The update adapter is built on the same database object as the insertion adapter.
        this.updateAdapter = new ExhibitorAttachmentUpdateAdapter(queryDatabase);
    }

    @Override
    public final void update(Object obj) {
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(exhibitorAttachment);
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
            // The base class upsert runs inside the same c()/l()/h() bracket. A throw partway
            // through the list skips l() for the whole list.
            super.upsertAll(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        ExhibitorAttachment exhibitorAttachment = (ExhibitorAttachment) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            long i = this.insertionAdapter.insertAndReturnId(exhibitorAttachment);
            queryDatabase.setTransactionSuccessful();
            // The id is captured before l(), and the finally block with h() runs before the value
            // leaves the method.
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
            // If insertAndReturnIds throws, no ids are returned and l() is skipped.
            ArrayList ids = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            queryDatabase.endTransaction();
        }
    }
}
