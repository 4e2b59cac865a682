/*
 * Replaces the stored forms and form fields of one component with the contents of an insert model.
 * run first gathers the ids of the incoming forms and then removes stored forms. With deleteDrafts
 * set, it works from the component's non-draft form ids; with only includeDefault set, it removes
 * form 0; with both flags false, it removes no forms. It then upserts the incoming forms, deletes
 * every stored field of those form ids inside a transaction, and inserts the model's fields.
 */
package app.tormetor.sync;

import android.database.Cursor;
import android.support.v4.media.a_2;

import com.quaderel.data.storage.tormetor.TormeTorStorage;

import app.mivitia.TormeTorFormDao;
import app.mivitia.TormeTorFormFieldDao;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import diff.ListDiffHelper;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import tormetor.TormeTorFormDb;
import tormetor.TormeTorFormInsertModel;

import androidx.room.util.DBUtil;

import kotlin.jvm.internal.Intrinsics;

import collections.CollectionSizeUtils;

import androidx.sqlite.db.SupportSQLiteStatement;

import g.l_2;
import persistence.QueryTables;

public final class TormeTorFormReplaceTask implements Runnable {

    public final int componentId;
    public final TormeTorFormInsertModel insertModel;
    public final boolean deleteDrafts;
    public final boolean includeDefault;
    public final TormeTorStorage dataStore;

    public TormeTorFormReplaceTask(
        int componentId,
        TormeTorFormInsertModel insertModel,
        TormeTorStorage tormeTorStorage,
        boolean deleteDrafts,
        boolean includeDefault
    ) {
        this.insertModel = insertModel;
        this.deleteDrafts = deleteDrafts;
        this.dataStore = tormeTorStorage;
        this.componentId = componentId;
        this.includeDefault = includeDefault;
    }

    @Override
    public final void run() {
        TormeTorFormInsertModel insertModel = this.insertModel;
        Intrinsics.checkNotNullParameter(insertModel, "$insertModel");
        TormeTorStorage storage = this.dataStore;
        Intrinsics.checkNotNullParameter(storage, "this$0");
        List<TormeTorFormDb> list = insertModel.forms;
        ArrayList<Integer> arrayList = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(list, 10));
        Iterator<TormeTorFormDb> it = list.iterator();
        while (it.hasNext()) {
            Integer id = ((TormeTorFormDb) it.next()).id;
            // Every incoming form must have a non-null id; a null id throws here and stops the
            // task before anything is written.
            Intrinsics.checkNotNull(id);
            arrayList.add(Integer.valueOf(id.intValue()));
        }
        boolean deleteDrafts = this.deleteDrafts;
        boolean isDefaultIncluded = this.includeDefault;
        TormeTorFormDao tormeTorFormDao = storage.tormeTorFormDao;
        if (deleteDrafts) {
            tormeTorFormDao.getClass();
            // Selects only rows with isDraft = 0 for this component, so rows marked as drafts
            // never reach the deletion below.
            QueryTables savedFormsQuery = QueryTables.acquire(1, "SELECT lead_scan_form_id FROM lead_scan_forms WHERE componentId=? AND isDraft = 0");
            savedFormsQuery.bindLong(1, componentId);
            RoomDatabase queryDatabase = tormeTorFormDao.database;
            // Room does not allow this blocking query while a suspending transaction is active on
            // the thread, and this call throws in that case.
            queryDatabase.assertNotSuspendingTransaction();
            Cursor cursor = DBUtil.query(queryDatabase, savedFormsQuery, false);
            ArrayList draftFormIds;
            try {
                draftFormIds = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    draftFormIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
                }
            } finally {
                cursor.close();
                savedFormsQuery.release();
            }
            // Unless the default form is to be removed, id 0 counts among the forms that stay
            tormeTorFormDao.deleteForms(ListDiffHelper.difference(draftFormIds,
                    isDefaultIncluded ? arrayList : CollectionsKt.plus(arrayList, Integer.valueOf(0))));
        } else if (isDefaultIncluded) {
            // Reached only when deleteDrafts is false: just form id 0 is removed, and no stored
            // ids are read.
            tormeTorFormDao.deleteForms(CollectionsKt.listOf(0));
        }
        // Runs after whichever deletion branch ran above, so the incoming forms are always
        // written.
        tormeTorFormDao.upsertAll(list);
        TormeTorFormFieldDao tormeTorFormFieldDao = storage.tormeTorFormFieldDao;

        RoomDatabase fieldDatabase = tormeTorFormFieldDao.database;

        StringBuilder deleteClauseBuilder = a_2.r(
            fieldDatabase,
            "DELETE FROM lead_scan_form_fields WHERE tormeTorFormId in ("
        );

        SupportSQLiteStatement deleteStatement = l_2.t(
            arrayList,
            deleteClauseBuilder,
            ")",
            fieldDatabase
        );

        // SQLite bind positions start at 1. Ids are bound in the same order as arrayList, one per
        // placeholder in the IN list.
        int index = 1;

        for (Integer formId : arrayList) {

            if (formId == null) {
                deleteStatement.bindNull(index);
            } else {
                deleteStatement.bindLong(
                    index,
                    formId.intValue()
                );
            }

            index++;
        }

        // The delete of old fields runs in its own transaction on the field database and commits
        // before the insert below.
        fieldDatabase.beginTransaction();

        try {
            deleteStatement.executeUpdateDelete();
            fieldDatabase.setTransactionSuccessful();
        } finally {
            fieldDatabase.endTransaction();
        }

        // Must follow the delete above; in the reverse order, the delete would also remove newly
        // inserted fields that belong to these form ids.
        tormeTorFormFieldDao.insertAll(insertModel.fields);
    }
}
