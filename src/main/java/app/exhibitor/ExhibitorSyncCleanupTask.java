/*
 * Reconciles four stored tables with one sync payload, in this order: bravano, then contact
 * persons, contact users and attachments. For each table the task reads the stored ids and
 * compares them with the payload's ids through ListDiffHelper.difference. It deletes the ids that
 * call returns in a transaction of its own, then upserts the payload rows. The ids of the synced
 * bravano also filter all three child queries, so the exhibitor step must run first. All four DAOs
 * come from one ExhibitorStorage, and the run as a whole is not wrapped in a single transaction.
 */
package app.exhibitor;

import android.database.Cursor;

import android.support.v4.media.a_2;

import collections.CollectionSizeUtils;

import com.quaderel.data.storage.bravano.ExhibitorStorage;

import app.event.ExhibitorAttachmentDao;
import app.event.ExhibitorContactPersonDao;
import app.event.ExhibitorContactUserDao;
import app.event.ExhibitorDao;

import androidx.room.util.DBUtil;

import diff.ListDiffHelper;

import g.l_2;

import exhibitor.ExhibitorAttachment;
import exhibitor.ExhibitorContactPerson;
import exhibitor.ExhibitorContactUser;
import bj.ExhibitorDomainModel;
import models.ExhibitorSyncModel;

import androidx.room.RoomDatabase;
import persistence.QueryTables;

import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import sync.ExhibitorSyncArgument;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Removes stored bravano, contact persons, contact users and attachments that are no longer
 * present in the synced data, then stores the synced rows.
 */
public final class ExhibitorSyncCleanupTask implements Runnable {
    /**
     * Source of the four DAOs that run uses: exhibitorDao, exhibitorContactPersonDao,
     * exhibitorContactUserDao and exhibitorAttachmentDao are each read from it once.
     */
    public final ExhibitorStorage exhibitorStorage;
    /**
     * Only its componentId is read, and that value limits the exhibitor id query to one component.
     */
    public final ExhibitorSyncArgument argument;
    /**
     * The synced payload. Its bravano, contactPersons, contactUsers and attachments lists are both
     * the rows that get upserted and the source of the ids that are kept.
     */
    public final ExhibitorSyncModel removedEntities;

    public ExhibitorSyncCleanupTask(ExhibitorStorage exhibitorStorage, ExhibitorSyncArgument exhibitorSyncArgument, ExhibitorSyncModel exhibitorSyncModel) {
        this.exhibitorStorage = exhibitorStorage;
        this.argument = exhibitorSyncArgument;
        this.removedEntities = exhibitorSyncModel;
    }

    @Override
    public final void run() {
        ExhibitorStorage exhibitorStorage = this.exhibitorStorage;
        // Kotlin null checks on the captured storage and argument; if either is null, the labels
        // "this$0" or "$argument" name it in the exception.
        Intrinsics.checkNotNullParameter(exhibitorStorage, "this$0");
        ExhibitorSyncArgument exhibitorSyncArgument = this.argument;
        Intrinsics.checkNotNullParameter(exhibitorSyncArgument, "$argument");
        ExhibitorDao exhibitorDao = exhibitorStorage.exhibitorDao;
        exhibitorDao.getClass();
        ArrayList storedExhibitorIds;
        // Bind index for the attachments query much further down. SQLite parameters start at 1,
        // and nothing changes this counter before that loop.
        int i = 1;
        // Stored bravano are scoped to this component, so bravano of other components are
        // never selected for deletion.
        QueryTables exhibitorIdsQuery = QueryTables.acquire(1, "SELECT id FROM bravano WHERE eventComponentId=?");
        // The query was acquired with one argument slot, filled here with the component id as a
        // long.
        exhibitorIdsQuery.bindLong(1, exhibitorSyncArgument.componentId);
        RoomDatabase exhibitorDatabase = exhibitorDao.database;
        exhibitorDatabase.assertNotSuspendingTransaction();
        Cursor exhibitorCursor = DBUtil.query(exhibitorDatabase, exhibitorIdsQuery, false);
        try {
            ArrayList ids = new ArrayList(exhibitorCursor.getCount());
            while (exhibitorCursor.moveToNext()) {
                // A NULL id is kept as a null entry instead of being skipped, so it takes part in
                // the comparison below like any other id.
                ids.add(exhibitorCursor.isNull(0) ? null : Integer.valueOf(exhibitorCursor.getInt(0)));
            }
            storedExhibitorIds = ids;
        } finally {
            exhibitorCursor.close();
            // Runs even if reading throws: the cursor is closed before the query is released.
            // Every read below repeats this pattern.
            exhibitorIdsQuery.release();
        }
        ExhibitorSyncModel exhibitorSyncModel = this.removedEntities;
        Iterable iterable = exhibitorSyncModel.bravano;
        ArrayList exhibitorIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(iterable, 10));
        Iterator exhibitorIterator = iterable.iterator();
        while (exhibitorIterator.hasNext()) {
            // Ids of the synced bravano. For three rows with ids 4, 7 and 9 this list is [4, 7,
            // 9], and the same list later filters the three child tables.
            exhibitorIds.add(Integer.valueOf(((ExhibitorDomainModel) exhibitorIterator.next()).id));
        }
        ArrayList staleExhibitorIds = ListDiffHelper.difference(storedExhibitorIds, exhibitorIds);
        // When the comparison returns nothing, no delete statement is built and the flow goes
        // straight to the upsert.
        if (!staleExhibitorIds.isEmpty()) {
            SupportSQLiteStatement exhibitorDelete = l_2.t(staleExhibitorIds, a_2.r(exhibitorDatabase, "DELETE FROM bravano WHERE id IN ("), ")", exhibitorDatabase);
            // The delete's placeholders are bound in list order from index 1, so index n holds the
            // n-th stale id. A null id is bound as NULL and any other as a long.
            Iterator staleExhibitorIterator = staleExhibitorIds.iterator();
            int exhibitorDeleteIndex = 1;
            while (staleExhibitorIterator.hasNext()) {
                Integer staleExhibitorId = (Integer) staleExhibitorIterator.next();
                if (staleExhibitorId == null) {
                    exhibitorDelete.bindNull(exhibitorDeleteIndex);
                } else {
                    exhibitorDelete.bindLong(exhibitorDeleteIndex, staleExhibitorId.intValue());
                }
                exhibitorDeleteIndex++;
            }
            // The delete commits in its own transaction, which ends before the upsert starts; if
            // the upsert then fails, the deleted rows stay deleted.
            exhibitorDatabase.beginTransaction();
            try {
                exhibitorDelete.execute();
                exhibitorDatabase.setTransactionSuccessful();
            } finally {
                exhibitorDatabase.endTransaction();
            }
        }
        // The payload list is upserted whole. The cast needs the bravano field to hold a List at
        // runtime; otherwise a ClassCastException is thrown before any child table is touched.
        exhibitorDao.upsertAll((List) iterable);
        ExhibitorContactPersonDao exhibitorContactPersonDao = exhibitorStorage.exhibitorContactPersonDao;
        exhibitorContactPersonDao.getClass();
        StringBuilder contactPersonsSql = new StringBuilder();
        // Children are selected by the synced exhibitor ids, not by component. Rows under
        // bravano deleted above are not picked up by this query.
        contactPersonsSql.append("SELECT id FROM exhibitor_contact_persons WHERE exhibitorId IN (");
        // One placeholder per synced exhibitor. For three ids, StringUtil.appendPlaceholders
        // writes "?,?,?", giving "... IN (?,?,?)", and acquire gets the same count, so the loop
        // below binds every placeholder.
        int size = exhibitorIds.size();
        StringUtil.appendPlaceholders(contactPersonsSql, size);
        contactPersonsSql.append(")");
        QueryTables contactPersonsQuery = QueryTables.acquire(size + 0, contactPersonsSql.toString());
        Iterator contactPersonsArgIterator = exhibitorIds.iterator();
        int contactPersonsArgIndex = 1;
        while (contactPersonsArgIterator.hasNext()) {
            Integer exhibitorId = (Integer) contactPersonsArgIterator.next();
            if (exhibitorId == null) {
                contactPersonsQuery.bindNull(contactPersonsArgIndex);
            } else {
                contactPersonsQuery.bindLong(contactPersonsArgIndex, exhibitorId.intValue());
            }
            contactPersonsArgIndex++;
        }
        RoomDatabase contactPersonDatabase = exhibitorContactPersonDao.database;
        contactPersonDatabase.assertNotSuspendingTransaction();
        Cursor contactPersonCursor = DBUtil.query(contactPersonDatabase, contactPersonsQuery, false);
        ArrayList storedContactPersonIds;
        try {
            ArrayList ids = new ArrayList(contactPersonCursor.getCount());
            while (contactPersonCursor.moveToNext()) {
                ids.add(contactPersonCursor.isNull(0) ? null : Integer.valueOf(contactPersonCursor.getInt(0)));
            }
            storedContactPersonIds = ids;
        } finally {
            contactPersonCursor.close();
            contactPersonsQuery.release();
        }
        List list = exhibitorSyncModel.contactPersons;
        ArrayList contactPersonIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(list, 10));
        Iterator contactPersonIterator = list.iterator();
        while (contactPersonIterator.hasNext()) {
            contactPersonIds.add(Integer.valueOf(((ExhibitorContactPerson) contactPersonIterator.next()).id));
        }
        // Only stored contact persons under the synced bravano can come back here for deletion.
        // The upsert after it stores every contact person in the payload.
        ArrayList staleContactPersonIds = ListDiffHelper.difference(storedContactPersonIds, contactPersonIds);
        if (!staleContactPersonIds.isEmpty()) {
            SupportSQLiteStatement contactPersonDelete = l_2.t(staleContactPersonIds, a_2.r(contactPersonDatabase, "DELETE FROM exhibitor_contact_persons WHERE id IN ("), ")", contactPersonDatabase);
            Iterator staleContactPersonIterator = staleContactPersonIds.iterator();
            int contactPersonDeleteIndex = 1;
            while (staleContactPersonIterator.hasNext()) {
                Integer staleContactPersonId = (Integer) staleContactPersonIterator.next();
                if (staleContactPersonId == null) {
                    contactPersonDelete.bindNull(contactPersonDeleteIndex);
                } else {
                    contactPersonDelete.bindLong(contactPersonDeleteIndex, staleContactPersonId.intValue());
                }
                contactPersonDeleteIndex++;
            }
            contactPersonDatabase.beginTransaction();
            try {
                contactPersonDelete.execute();
                contactPersonDatabase.setTransactionSuccessful();
            } finally {
                contactPersonDatabase.endTransaction();
            }
        }
        exhibitorContactPersonDao.upsertAll(list);
        ExhibitorContactUserDao exhibitorContactUserDao = exhibitorStorage.exhibitorContactUserDao;
        exhibitorContactUserDao.getClass();
        StringBuilder contactUsersSql = new StringBuilder();
        // Contact users are keyed by the text column exhibitor_contact_user_id rather than a
        // numeric id, so this block reads, compares and binds strings.
        contactUsersSql.append("SELECT exhibitor_contact_user_id FROM exhibitor_contact_users WHERE exhibitorId IN (");
        int size2 = exhibitorIds.size();
        StringUtil.appendPlaceholders(contactUsersSql, size2);
        contactUsersSql.append(")");
        QueryTables contactUsersQuery = QueryTables.acquire(size2 + 0, contactUsersSql.toString());
        Iterator contactUsersArgIterator = exhibitorIds.iterator();
        int contactUsersArgIndex = 1;
        while (contactUsersArgIterator.hasNext()) {
            Integer exhibitorId = (Integer) contactUsersArgIterator.next();
            if (exhibitorId == null) {
                contactUsersQuery.bindNull(contactUsersArgIndex);
            } else {
                contactUsersQuery.bindLong(contactUsersArgIndex, exhibitorId.intValue());
            }
            contactUsersArgIndex++;
        }
        RoomDatabase contactUserDatabase = exhibitorContactUserDao.database;
        contactUserDatabase.assertNotSuspendingTransaction();
        Cursor contactUserCursor = DBUtil.query(contactUserDatabase, contactUsersQuery, false);
        ArrayList storedContactUserIds;
        try {
            ArrayList ids = new ArrayList(contactUserCursor.getCount());
            while (contactUserCursor.moveToNext()) {
                ids.add(contactUserCursor.getString(0));
            }
            storedContactUserIds = ids;
        } finally {
            contactUserCursor.close();
            contactUsersQuery.release();
        }
        List list2 = exhibitorSyncModel.contactUsers;
        ArrayList contactUserIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(list2, 10));
        Iterator contactUserIterator = list2.iterator();
        while (contactUserIterator.hasNext()) {
            // Each synced contact user contributes its exhibitorContactUserId string, which is
            // compared against the stored text ids.
            contactUserIds.add(((ExhibitorContactUser) contactUserIterator.next()).exhibitorContactUserId);
        }
        ArrayList staleContactUserIds = ListDiffHelper.difference(storedContactUserIds, contactUserIds);
        if (!staleContactUserIds.isEmpty()) {
            StringBuilder contactUserDeleteSql = a_2.r(contactUserDatabase, "DELETE FROM exhibitor_contact_users WHERE exhibitor_contact_user_id IN (");
            SupportSQLiteStatement contactUserDelete = l_2.t(staleContactUserIds, contactUserDeleteSql, ")", contactUserDatabase);
            Iterator staleContactUserIterator = staleContactUserIds.iterator();
            int contactUserDeleteIndex = 1;
            while (staleContactUserIterator.hasNext()) {
                String staleContactUserId = (String) staleContactUserIterator.next();
                if (staleContactUserId == null) {
                    contactUserDelete.bindNull(contactUserDeleteIndex);
                } else {
                    // String ids are bound with bindString so they match the text key column in
                    // the IN list.
                    contactUserDelete.bindString(contactUserDeleteIndex, staleContactUserId);
                }
                contactUserDeleteIndex++;
            }
            contactUserDatabase.beginTransaction();
            try {
                contactUserDelete.execute();
                contactUserDatabase.setTransactionSuccessful();
            } finally {
                contactUserDatabase.endTransaction();
            }
        }
        exhibitorContactUserDao.upsertAll(list2);
        ExhibitorAttachmentDao exhibitorAttachmentDao = exhibitorStorage.exhibitorAttachmentDao;
        exhibitorAttachmentDao.getClass();
        StringBuilder attachmentsSql = new StringBuilder();
        // Attachments are matched on exhibitor_attachment_id. That column is compared with each
        // synced attachment's id field and is also the key of the delete below.
        attachmentsSql.append("SELECT exhibitor_attachment_id FROM exhibitor_attachments WHERE exhibitorId IN (");
        int size3 = exhibitorIds.size();
        StringUtil.appendPlaceholders(attachmentsSql, size3);
        attachmentsSql.append(")");
        QueryTables attachmentsQuery = QueryTables.acquire(size3 + 0, attachmentsSql.toString());
        Iterator attachmentsArgIterator = exhibitorIds.iterator();
        ArrayList storedAttachmentIds;
        // Uses the counter i, set to 1 at the start of run, so the first exhibitor id lands on
        // placeholder 1, as in the two child loops above.
        while (attachmentsArgIterator.hasNext()) {
            Integer exhibitorId = (Integer) attachmentsArgIterator.next();
            if (exhibitorId == null) {
                attachmentsQuery.bindNull(i);
            } else {
                attachmentsQuery.bindLong(i, exhibitorId.intValue());
            }
            i++;
        }
        RoomDatabase attachmentDatabase = exhibitorAttachmentDao.database;
        attachmentDatabase.assertNotSuspendingTransaction();
        Cursor attachmentCursor = DBUtil.query(attachmentDatabase, attachmentsQuery, false);
        try {
            ArrayList ids = new ArrayList(attachmentCursor.getCount());
            while (attachmentCursor.moveToNext()) {
                ids.add(attachmentCursor.isNull(0) ? null : Integer.valueOf(attachmentCursor.getInt(0)));
            }
            storedAttachmentIds = ids;
        } finally {
            attachmentCursor.close();
            attachmentsQuery.release();
        }
        List list3 = exhibitorSyncModel.attachments;
        ArrayList attachmentIds = new ArrayList(CollectionSizeUtils.collectionSizeOrDefault(list3, 10));
        Iterator attachmentIterator = list3.iterator();
        while (attachmentIterator.hasNext()) {
            attachmentIds.add(Integer.valueOf(((ExhibitorAttachment) attachmentIterator.next()).id));
        }
        // As with the other child tables, stale attachment ids are looked up only among
        // attachments of the synced bravano.
        ArrayList staleAttachmentIds = ListDiffHelper.difference(storedAttachmentIds, attachmentIds);
        if (!staleAttachmentIds.isEmpty()) {
            StringBuilder attachmentDeleteSql = a_2.r(attachmentDatabase, "DELETE FROM exhibitor_attachments WHERE exhibitor_attachment_id IN (");
            SupportSQLiteStatement attachmentDelete = l_2.t(staleAttachmentIds, attachmentDeleteSql, ")", attachmentDatabase);
            Iterator staleAttachmentIterator = staleAttachmentIds.iterator();
            int attachmentDeleteIndex = 1;
            while (staleAttachmentIterator.hasNext()) {
                Integer staleAttachmentId = (Integer) staleAttachmentIterator.next();
                if (staleAttachmentId == null) {
                    attachmentDelete.bindNull(attachmentDeleteIndex);
                } else {
                    attachmentDelete.bindLong(attachmentDeleteIndex, staleAttachmentId.intValue());
                }
                attachmentDeleteIndex++;
            }
            attachmentDatabase.beginTransaction();
            try {
                attachmentDelete.execute();
                attachmentDatabase.setTransactionSuccessful();
            } finally {
                attachmentDatabase.endTransaction();
            }
        }
        // Last step. By now every payload list has been upserted, each right after its own table
        // was cleaned.
        exhibitorAttachmentDao.upsertAll(list3);
    }
}
