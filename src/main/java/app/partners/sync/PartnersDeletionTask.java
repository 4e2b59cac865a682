/*
 * Brings one partners component's stored rows in line with a new PartnersIdSets in two passes,
 * first categories and then partners. Each pass reads the stored ids for argument.componentId,
 * diffs them against the incoming ids, deletes the stale ones inside a transaction and then
 * upserts the incoming records. Contact persons are upserted last, with no delete step.
 */
package app.partners.sync;

import android.database.Cursor;

import arguments.PartnersDeletionArgument;

import com.quaderel.data.storage.partners.PartnersStorage;

import g.l_2;

import h1.t_2;
import h1.w_2;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import diff.ListDiffHelper;

import entities.PartnerRecord;
import entities.PartnersCategoryEntityRecord;
import partnerentities.PartnersIdSets;

import app.data.partners.PartnerDao;
import app.data.partners.PartnersDao;

import collections.CollectionSizeUtils;

import wr.g_2;
import androidx.room.RoomDatabase;

public final class PartnersDeletionTask implements Runnable {

    /**
     * Supplies the category, partner and contact-person DAOs used by run.
     */
    public final PartnersStorage partnersStorage;
    public final PartnersDeletionArgument argument;
    /**
     * Holds the incoming categories, partners and contact persons, whose ids decide what is kept.
     */
    public final PartnersIdSets idSets;

    public PartnersDeletionTask(
            PartnersStorage partnersStorage_,
            PartnersDeletionArgument argument_,
            PartnersIdSets idSets_
    ) {
        this.partnersStorage = partnersStorage_;
        this.argument = argument_;
        this.idSets = idSets_;
    }

    /**
     * Runs the whole sync on the calling thread. The categories pass must finish before the
     * partners query, because that query joins on partners_categories.
     */
    @Override
    public final void run() {
        PartnersStorage partnersStorage = this.partnersStorage;
        g_2.i(partnersStorage, "this$0");
        PartnersDeletionArgument argument = this.argument;
        g_2.i(argument, "$argument");
        PartnersDao partnersCategoriesDao = partnersStorage.partnersCategoriesDao;
        partnersCategoriesDao.getClass();
        // Takes the single ? from componentId, so only this component's categories are read,
        // ordered by their order column.
        w_2 requestStatement = w_2.b(1, "SELECT id FROM partners_categories WHERE  partnersComponentId=? ORDER BY `order`");
        long componentId = argument.componentId;
        requestStatement.c(1, componentId);
        RoomDatabase database = partnersCategoriesDao.database;
        database.assertNotSuspendingTransaction();
        Cursor cursor = androidx.room.util.DBUtil.query(database, requestStatement, false);

        ArrayList storedCategoryIds;
        try {
            // The capacity comes from the row count. A NULL id column is kept as a null entry
            // instead of being skipped.
            storedCategoryIds = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                storedCategoryIds.add(cursor.isNull(0) ? null : Integer.valueOf(cursor.getInt(0)));
            }
        } finally {
            // The cursor is closed in finally, so it is released even if reading a row throws.
            cursor.close();
            requestStatement.D();
        }

        PartnersIdSets idSets = this.idSets;
        Iterable listOfCategories = idSets.categories;
        // The capacity is only a hint; the loop fills one Integer id per incoming category, in
        // iteration order.
        ArrayList list = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(listOfCategories, 10));

        for (PartnersCategoryEntityRecord category : (Iterable<PartnersCategoryEntityRecord>) listOfCategories) {
            list.add(Integer.valueOf(category.id));
        }

        // Stored categories of this component that are absent from the new set are deleted.
        ArrayList staleCategoryIds = ListDiffHelper.difference(storedCategoryIds, list);
        androidx.sqlite.db.SupportSQLiteStatement builder = l_2.t(staleCategoryIds, android.support.v4.media.a_2.r(database, "DELETE FROM partners_categories WHERE id IN ("), ")", database);
        int index = 1;

        // Binds each stale id to positions 1, 2 and so on in list order, and binds null entries
        // with bindNull. For example, stale ids [3, 8] bind 3 at 1 and 8 at 2.
        for (Integer element : (ArrayList<Integer>) staleCategoryIds) {
            if (element == null) {
                builder.bindNull(index);
            } else {
                builder.bindLong(index, element.intValue());
            }

            ++index;
        }

        // The delete commits only if executeUpdateDelete returns and setTransactionSuccessful
        // runs. If it throws, endTransaction in finally ends the transaction without that mark.
        database.beginTransaction();
        try {
            builder.executeUpdateDelete();
            database.setTransactionSuccessful();
        } finally {
            database.endTransaction();
        }

        // Upserting after the delete means the incoming categories survive even if an id had been
        // listed as stale.
        partnersCategoriesDao.upsertAll(idSets.categories);
        PartnerDao partnersDao = partnersStorage.partnersDao;
        partnersDao.getClass();
        // The join filters partners by their category's componentId, so the partners_categories
        // table is read as it stands after the delete and upsert above.
        w_2 partnersRequestStatement = w_2.b(1, "SELECT partners.id FROM partners LEFT JOIN partners_categories ON partners_categories.id = partners.partnersCategoryId WHERE partners_categories.partnersComponentId=?");
        partnersRequestStatement.c(1, componentId);
        t_2 partnersDatabase = partnersDao.database;
        partnersDatabase.b();
        // This follows the same read pattern as the categories query, on partnersDao.database.
        Cursor partnersCursor = androidx.room.util.DBUtil.query(partnersDatabase, partnersRequestStatement, false);

        ArrayList storedPartnerIds;
        try {
            storedPartnerIds = new ArrayList<>(partnersCursor.getCount());
            while (partnersCursor.moveToNext()) {
                storedPartnerIds.add(partnersCursor.isNull(0) ? null : Integer.valueOf(partnersCursor.getInt(0)));
            }
        } finally {
            partnersCursor.close();
            partnersRequestStatement.D();
        }

        List listOfPartners = idSets.partners;
        ArrayList partnerIds = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(listOfPartners, 10));
        Iterator iterator = listOfPartners.iterator();
        while (iterator.hasNext()) {
            // Each incoming partner contributes its id. Duplicate ids are kept as separate
            // entries.
            partnerIds.add(Integer.valueOf(((PartnerRecord) iterator.next()).id));
        }

        // Stored partners of this component that are absent from the new set are deleted.
        ArrayList stalePartnerIds = ListDiffHelper.difference(storedPartnerIds, partnerIds);
        androidx.sqlite.db.SupportSQLiteStatement partnersBuilder = l_2.t(stalePartnerIds, android.support.v4.media.a_2.r(partnersDatabase, "DELETE FROM partners WHERE id IN ("), ")", partnersDatabase);
        index = 1;

        // The binding works the same way as in the categories pass, restarting at position 1 for
        // this statement.
        for (Integer element : (ArrayList<Integer>) stalePartnerIds) {
            if (element == null) {
                partnersBuilder.bindNull(index);
            } else {
                partnersBuilder.bindLong(index, element.intValue());
            }

            ++index;
        }

        // The partner delete runs between partnersDatabase.c() and l(), with h() called in finally
        // on every path.
        partnersDatabase.c();
        try {
            partnersBuilder.executeUpdateDelete();
            partnersDatabase.l();
        } finally {
            partnersDatabase.h();
        }

        // Partners are upserted after their stale rows are removed. Contact persons follow last.
        partnersDao.upsertAll(listOfPartners);
        partnersStorage.contactPersonsDao.upsertAll(idSets.contactPersons);
    }
}
