/*
 * Runs a query for partner categories as a Callable and maps each cursor row to a
 * PartnersCategoryEntityRecord. With kind 0 the read happens inside one transaction in two passes.
 * The first pass collects category ids as keys of a LongSparseArray,
 * PartnersDao.loadPartnersForCategories then fills those keys' lists, and the second pass pairs
 * each category with its list. Other kinds map rows directly, with no transaction. The query is
 * released in finalize, so it stays usable for as long as this loader is alive.
 */
package app.data.partners;

import android.database.Cursor;

import androidx.room.util.DBUtil;

import persistence.QueryDatabase;
import persistence.QueryTables;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import entities.PartnersCategoryEntityRecord;
import entities.PartnersCategoryWithPartners;

import androidx.collection.LongSparseArray;

import androidx.room.util.CursorUtil;
import s2.CursorColumnUtil;

// Kind 0 loads categories with their partners, any other kind loads the categories alone.
public final class PartnerCategoriesLoader implements Callable {
    public final int kind;
    public final PartnersDao dao;
    public final QueryTables query;

    public PartnerCategoriesLoader(PartnersDao partnersDao, QueryTables query, int kind) {
        this.kind = kind;
        this.dao = partnersDao;
        this.query = query;
    }

    public final ArrayList loadCategories() {
        switch (this.kind) {
            case 0:
                PartnersDao partnersDao = this.dao;
                QueryDatabase database = partnersDao.database;
                database.beginTransaction();
                try {
                    Cursor cursor = DBUtil.query(database, this.query, true);
                    try {
                        int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                        int componentIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "partnersComponentId");
                        int levelIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "level");
                        int orderIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                        int nameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "name");
                        // Maps each category id to an empty list. The null check keeps one list
                        // per id even when an id repeats: rows with ids 4, 7, 4 give two keys, and
                        // both id 4 rows later share one list.
                        LongSparseArray longSparseMap = new LongSparseArray();
                        while (cursor.moveToNext()) {
                            long categoryId = cursor.getLong(idIndex);
                            if (((ArrayList) longSparseMap.get(categoryId, null)) == null) {
                                longSparseMap.put(categoryId, new ArrayList());
                            }
                        }
                        // Rewinds to before the first row so the second loop walks every row
                        // again. Without it the mapping loop would find the cursor exhausted and
                        // return an empty result.
                        cursor.moveToPosition(-1);
                        // Fills the lists in place, so the lists read back in the loop below
                        // already hold each category's partners.
                        partnersDao.loadPartnersForCategories(longSparseMap);
                        ArrayList arrayList = new ArrayList(cursor.getCount());
                        while (cursor.moveToNext()) {
                            PartnersCategoryEntityRecord partnersCategoryEntityRecord = null;
                            // A record is built when at least one of the five columns is non-null.
                            // A row with all five null still yields a
                            // PartnersCategoryWithPartners, but its category is null.
                            if (!cursor.isNull(idIndex) || !cursor.isNull(componentIdIndex) || !cursor.isNull(levelIndex) || !cursor.isNull(orderIndex) || !cursor.isNull(nameIndex)) {
                                partnersCategoryEntityRecord = new PartnersCategoryEntityRecord(cursor.getInt(idIndex), cursor.getInt(componentIdIndex), cursor.getInt(levelIndex), cursor.getInt(orderIndex), cursor.getString(nameIndex));
                            }
                            ArrayList partners = (ArrayList) longSparseMap.get(cursor.getLong(idIndex), null);
                            // Falls back to an empty list for an id that is not a key, so every
                            // result item has a non-null partner list.
                            if (partners == null) {
                                partners = new ArrayList();
                            }
                            arrayList.add(new PartnersCategoryWithPartners(partnersCategoryEntityRecord, partners));
                        }
                        // Marks success only after all rows are mapped. An exception before this
                        // point leaves the transaction unmarked, so endTransaction rolls it back.
                        database.setTransactionSuccessful();
                        return arrayList;
                    } finally {
                        cursor.close();
                    }
                } finally {
                    database.endTransaction();
                }
            default:
                // The plain read opens no transaction and walks the rows once. Every row becomes a
                // record, including rows whose columns are all null.
                Cursor cursor = DBUtil.query(this.dao.database, this.query, false);
                try {
                    int idIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "id");
                    int componentIdIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "partnersComponentId");
                    int levelIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "level");
                    int orderIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "order");
                    int nameIndex = CursorColumnUtil.getColumnIndexOrThrow(cursor, "name");
                    ArrayList categories = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        categories.add(new PartnersCategoryEntityRecord(cursor.getInt(idIndex), cursor.getInt(componentIdIndex), cursor.getInt(levelIndex), cursor.getInt(orderIndex), cursor.getString(nameIndex)));
                    }
                    return categories;
                } finally {
                    cursor.close();
                }
        }
    }

    @Override
    public final void finalize() {
        // Both kinds release the shared query here, tying its lifetime to garbage collection of
        // this loader.
        switch (this.kind) {
            case 0:
                this.query.release();
                return;
            default:
                this.query.release();
                return;
        }
    }

    /**
     * Both branches delegate to loadCategories, which switches on kind itself to choose between
     * the read with partners and the plain read.
     */
    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                return loadCategories();
            default:
                return loadCategories();
        }
    }
}
