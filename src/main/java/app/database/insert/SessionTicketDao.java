/*
 * Hands session_tickets entities, one or a list, to the insert adapter inside a database
 * transaction begun for that call.
 */
package app.database.insert;

import h1.t_2;



import java.util.List;

/**
 * Room DAO of session_tickets, written through EntityInsertAdapter kind 5.
 */
public final class SessionTicketDao {
    public final t_2 database;
    public final EntityInsertAdapter insertAdapter;

    public SessionTicketDao(t_2 database) {
        this.database = database;
        this.insertAdapter = new EntityInsertAdapter(this, database, 5);
    }

    public final void insert(Object entity) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.i(entity);
            // Marks the work to commit; if the adapter call throws, this is skipped and
            // endTransaction in finally rolls the transaction back, so a list is kept whole or not
            // at all.
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }

    public final void insertAll(List entities) {
        t_2 database = this.database;
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            this.insertAdapter.j(entities);
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }
    }
}
