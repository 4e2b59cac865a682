package app.event;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import converters.Converters;
import dao.BaseDao;
import dbadapter.InsertionAdapter;
import exhibitor.ExhibitorContactUser;

public final class ExhibitorContactUserDao extends BaseDao {
    /**
     * Field initializers run before the constructor body, so converter is already set when this
     * DAO is handed to the update adapter.
     */
    public final Converters converter = new Converters();
    public final RoomDatabase database;
    public final InsertionAdapter insertionAdapter;
    public final ExhibitorContactUserUpdateAdapter updateAdapter;

    public ExhibitorContactUserDao(RoomDatabase queryDatabase) {
        this.database = queryDatabase;
        this.insertionAdapter = new InsertionAdapter(this, queryDatabase, 28);
        new AtomicBoolean(false);
        // The adapter takes this DAO so it can reach converter while binding tags.
        this.updateAdapter = new ExhibitorContactUserUpdateAdapter(this, queryDatabase);
    }

    /**
     * Each write runs between c() and h(). h() sits in finally so it runs on a throw, and l() is
     * reached only after a normal return.
     */
    @Override
    public final void update(Object obj) {
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            this.updateAdapter.handle(exhibitorContactUser);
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
            // A failure on any element leaves before l(), and h() still runs for the whole list.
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
            // The base class upsert runs inside the same c()/l()/h() bracket as the other writes.
            super.upsertAll(list);
            queryDatabase.setTransactionSuccessful();
        } finally {
            queryDatabase.endTransaction();
        }
    }

    @Override
    public final long insert(Object obj) {
        ExhibitorContactUser exhibitorContactUser = (ExhibitorContactUser) obj;
        RoomDatabase queryDatabase = this.database;
        queryDatabase.assertNotSuspendingTransaction();
        queryDatabase.beginTransaction();
        try {
            long i = this.insertionAdapter.insertAndReturnId(exhibitorContactUser);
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
            // If insertAndReturnIds throws, l() is skipped and no ids are returned.
            ArrayList ids = (ArrayList) this.insertionAdapter.insertAndReturnIdsList(list);
            queryDatabase.setTransactionSuccessful();
            return ids;
        } finally {
            queryDatabase.endTransaction();
        }
    }
}
