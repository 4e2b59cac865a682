/*
 * The constructor wraps the query in an EventLoader of kind 0. call() then fetches the exhibitor
 * rows and seeds four id-keyed maps with empty lists. It hands those maps to the DAO's four
 * relation loaders and joins each row with its four lists, in row order, between beginTransaction
 * and endTransaction.
 */
package app.event;

import androidx.collection.LongSparseArray;
import persistence.QueryTables;

import bj.ExhibitorDomainModel;
import bj.ExhibitorWithJoinsDb;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Reads the bravano rows of an ExhibitorDao query (through EventLoader's kind 0), each with its
 * contact users, contact persons, map locations and attachments (ExhibitorWithJoinsDb), all in one
 * transaction through the DAO's relation loaders. The rows' loader owns the query and releases it.
 */
public final class ExhibitorQueryCallable implements Callable {
    public final ExhibitorDao dao;
    public final EventLoader rows;

    public ExhibitorQueryCallable(ExhibitorDao dao, QueryTables query) {
        this.dao = dao;
        this.rows = new EventLoader(dao, query, 0);
    }

    @Override
    public final Object call() {
        // The transaction makes the rows and their relations come from one database state. If
        // anything throws before setTransactionSuccessful, endTransaction in finally ends the
        // transaction without it being marked successful.
        dao.database.beginTransaction();
        try {
            ArrayList<ExhibitorDomainModel> exhibitors = rows.fetchEvents();
            LongSparseArray<ArrayList> contactUsers = new LongSparseArray<>();
            LongSparseArray<ArrayList> contactPersons = new LongSparseArray<>();
            LongSparseArray<ArrayList> locations = new LongSparseArray<>();
            LongSparseArray<ArrayList> attachments = new LongSparseArray<>();
            // Each id is seeded with an empty list before the loaders run; for ids 7 and 9, every
            // map holds keys 7 and 9. A repeated id is put twice, the second list replacing the
            // first, so both rows get the same lists.
            for (ExhibitorDomainModel exhibitor : exhibitors) {
                contactUsers.put(exhibitor.id, new ArrayList());
                contactPersons.put(exhibitor.id, new ArrayList());
                locations.put(exhibitor.id, new ArrayList());
                attachments.put(exhibitor.id, new ArrayList());
            }
            dao.loadContactUsers(contactUsers);
            dao.loadContactPersons(contactPersons);
            dao.loadInteractiveMapLocations(locations);
            dao.loadAttachments(attachments);
            ArrayList<ExhibitorWithJoinsDb> result = new ArrayList<>(exhibitors.size());
            for (ExhibitorDomainModel exhibitor : exhibitors) {
                result.add(new ExhibitorWithJoinsDb(exhibitor, contactUsers.get(exhibitor.id), contactPersons.get(exhibitor.id),
                        locations.get(exhibitor.id), attachments.get(exhibitor.id)));
            }
            dao.database.setTransactionSuccessful();
            return result;
        } finally {
            dao.database.endTransaction();
        }
    }
}
