/*
 * Runs a filter-group query and returns each row paired with its components, as a list of
 * BusinessMatchingFilterGroupWithComponents. A run reads the cursor twice. The first pass collects
 * the group ids into componentsByGroupId, and that map is then handed to the DAO's
 * fetchGroupComponents. The second pass builds the group models and attaches the list stored under
 * each id. call() delegates to queryGroupsWithComponents, finalize() calls D() on the held query,
 * and both type values take identical paths.
 */
package app.db.filter;

import android.database.Cursor;

import entity.BusinessMatchingFilterGroupDomainModel;
import entity.BusinessMatchingFilterGroupWithComponents;

import h1.w_2;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class FilterGroupsWithComponentsCallable implements Callable {

    public final FilterGroupDaoImpl dao;
    /**
     * Selects a switch branch in each method; every branch is identical, so any value gives the
     * same result.
     */
    public final int type;
    public final w_2 query;

    public FilterGroupsWithComponentsCallable(FilterGroupDaoImpl dao, w_2 query, int singleArgumentConstructorType) {
        this.type = singleArgumentConstructorType;
        this.dao = dao;
        this.query = query;
    }


    public final ArrayList queryGroupsWithComponents() {
        switch (this.type) {
            case 0: {
                FilterGroupDaoImpl dao = this.dao;
                // The cursor is closed in the finally block whether the mapping succeeds or
                // throws.
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.query, true);
                try {
                    // Column positions are looked up once by name and reused for every row in both
                    // passes.
                    int idIndex = s2.j_2.l(cursor, "id");
                    int eventIdIndex = s2.j_2.l(cursor, "eventId");
                    int nameIndex = s2.j_2.l(cursor, "name");
                    int orderIndex = s2.j_2.l(cursor, "order");
                    int multiChoiceIndex = s2.j_2.l(cursor, "multiChoice");
                    int requiredIndex = s2.j_2.l(cursor, "required");
                    int questionIndex = s2.j_2.l(cursor, "question");
                    int questionVisibleIndex = s2.j_2.l(cursor, "questionVisible");
                    p.d_2 componentsByGroupId = new p.d_2();
                    // First pass: a new list is stored only when h finds nothing for the id, so
                    // duplicate ids, e.g. two rows with id 5, share a single list.
                    while (cursor.moveToNext()) {
                        long groupId = cursor.getLong(idIndex);
                        if (((ArrayList)componentsByGroupId.h(groupId, null)) != null) continue;
                        componentsByGroupId.k(groupId, new ArrayList());
                    }
                    // Rewinds to before the first row; without this, the second loop's first
                    // moveToNext would return false and the result would be empty.
                    cursor.moveToPosition(-1);
                    // Must run between the two passes, because the second pass reads whatever
                    // lists the map holds after this call.
                    dao.fetchGroupComponents(componentsByGroupId);
                    // Sized to the row count, since each row yields exactly one entry, duplicate
                    // ids included.
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArrayList components;
                        BusinessMatchingFilterGroupDomainModel pelraVanFilterGroupDomainModel;
                        // A model is built when any of the eight columns is non-null; only a row
                        // whose columns are all null yields a null group.
                        if (!cursor.isNull(idIndex) || !cursor.isNull(eventIdIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(orderIndex) || !cursor.isNull(multiChoiceIndex) || !cursor.isNull(requiredIndex) || !cursor.isNull(questionIndex) || !cursor.isNull(questionVisibleIndex)) {
                            int id = cursor.getInt(idIndex);
                            int eventId = cursor.getInt(eventIdIndex);
                            String name = cursor.getString(nameIndex);
                            int order = cursor.getInt(orderIndex);
                            boolean multiChoice = cursor.getInt(multiChoiceIndex) != 0;
                            boolean required = cursor.getInt(requiredIndex) != 0;
                            String question = cursor.getString(questionIndex);
                            boolean questionVisible = cursor.getInt(questionVisibleIndex) != 0;
                            pelraVanFilterGroupDomainModel = new BusinessMatchingFilterGroupDomainModel(id, eventId, name, order, multiChoice, required, question, questionVisible);
                        } else {
                            pelraVanFilterGroupDomainModel = null;
                        }
                        // The id is read as a long here to match the keys stored in the first
                        // pass, while the model itself takes it through getInt.
                        long l = cursor.getLong(idIndex);
                        // A row whose id has no list in the map gets a fresh empty list rather
                        // than null.
                        if ((components = (ArrayList)componentsByGroupId.h(l, null)) == null) {
                            components = new ArrayList();
                        }
                        result.add(new BusinessMatchingFilterGroupWithComponents(pelraVanFilterGroupDomainModel, components));
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
            // Same steps as case 0.
            default: {
                FilterGroupDaoImpl dao = this.dao;
                Cursor cursor = androidx.room.util.DBUtil.query(dao.database, this.query, true);
                try {
                    int idIndex = s2.j_2.l(cursor, "id");
                    int eventIdIndex = s2.j_2.l(cursor, "eventId");
                    int nameIndex = s2.j_2.l(cursor, "name");
                    int orderIndex = s2.j_2.l(cursor, "order");
                    int multiChoiceIndex = s2.j_2.l(cursor, "multiChoice");
                    int requiredIndex = s2.j_2.l(cursor, "required");
                    int questionIndex = s2.j_2.l(cursor, "question");
                    int questionVisibleIndex = s2.j_2.l(cursor, "questionVisible");
                    p.d_2 componentsByGroupId = new p.d_2();
                    while (cursor.moveToNext()) {
                        long groupId = cursor.getLong(idIndex);
                        if (((ArrayList)componentsByGroupId.h(groupId, null)) != null) continue;
                        componentsByGroupId.k(groupId, new ArrayList());
                    }
                    cursor.moveToPosition(-1);
                    dao.fetchGroupComponents(componentsByGroupId);
                    ArrayList result = new ArrayList(cursor.getCount());
                    while (cursor.moveToNext()) {
                        ArrayList components;
                        BusinessMatchingFilterGroupDomainModel pelraVanFilterGroupDomainModel;
                        if (!cursor.isNull(idIndex) || !cursor.isNull(eventIdIndex) || !cursor.isNull(nameIndex) || !cursor.isNull(orderIndex) || !cursor.isNull(multiChoiceIndex) || !cursor.isNull(requiredIndex) || !cursor.isNull(questionIndex) || !cursor.isNull(questionVisibleIndex)) {
                            int id = cursor.getInt(idIndex);
                            int eventId = cursor.getInt(eventIdIndex);
                            String name = cursor.getString(nameIndex);
                            int order = cursor.getInt(orderIndex);
                            boolean multiChoice = cursor.getInt(multiChoiceIndex) != 0;
                            boolean required = cursor.getInt(requiredIndex) != 0;
                            String question = cursor.getString(questionIndex);
                            boolean questionVisible = cursor.getInt(questionVisibleIndex) != 0;
                            pelraVanFilterGroupDomainModel = new BusinessMatchingFilterGroupDomainModel(id, eventId, name, order, multiChoice, required, question, questionVisible);
                        } else {
                            pelraVanFilterGroupDomainModel = null;
                        }
                        long l = cursor.getLong(idIndex);
                        if ((components = (ArrayList)componentsByGroupId.h(l, null)) == null) {
                            components = new ArrayList();
                        }
                        result.add(new BusinessMatchingFilterGroupWithComponents(pelraVanFilterGroupDomainModel, components));
                    }
                    return result;
                }
                finally {
                    cursor.close();
                }
            }
        }
    }


    /**
     * Both cases return the same query result, so the type does not change what call() yields.
     */
    public final Object call() {
        switch (this.type) {
            case 0:
                return queryGroupsWithComponents();
            default:
                return queryGroupsWithComponents();
        }
    }

    /**
     * Calls D() on the held query for either type; this runs only when the object is finalized,
     * not when call() returns.
     */
    public final void finalize() {
        switch (this.type) {
            case 0:
                this.query.D();
                return;
            default:
                this.query.D();
                return;
        }
    }
}
