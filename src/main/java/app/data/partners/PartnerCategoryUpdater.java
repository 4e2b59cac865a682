/*
 * Binds a partner category record to a Room UPDATE that rewrites all five columns of the row with
 * the same id. Room's EntityDeletionOrUpdateAdapter calls bind once for each record passed to
 * handle or handleMultiple.
 */
package app.data.partners;

import entities.PartnersCategoryEntityRecord;
import androidx.room.EntityDeletionOrUpdateAdapter;
import persistence.QueryDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class PartnerCategoryUpdater extends EntityDeletionOrUpdateAdapter {
    public PartnerCategoryUpdater(QueryDatabase database) {
        super(database);
    }

    @Override
    public final void bind(SupportSQLiteStatement deleteStatementBuilder, Object obj) {
        PartnersCategoryEntityRecord partnersCategoryEntityRecord = (PartnersCategoryEntityRecord) obj;
        deleteStatementBuilder.bindLong(1, partnersCategoryEntityRecord.id);
        deleteStatementBuilder.bindLong(2, partnersCategoryEntityRecord.partnersComponentId);
        deleteStatementBuilder.bindLong(3, partnersCategoryEntityRecord.level);
        deleteStatementBuilder.bindLong(4, partnersCategoryEntityRecord.order);
        String str = partnersCategoryEntityRecord.name;
        if (str == null) {
            deleteStatementBuilder.bindNull(5);
        } else {
            deleteStatementBuilder.bindString(5, str);
        }
        // Parameter 6 feeds the WHERE clause, so the row is located by the record's own id. The
        // bind positions must follow the placeholder order in createQuery.
        deleteStatementBuilder.bindLong(6, partnersCategoryEntityRecord.id);
    }

    @Override
    public final String createQuery() {
        // OR ABORT stops the statement on a constraint failure; a record whose id matches no row
        // changes nothing.
        return "UPDATE OR ABORT `partners_categories` SET `id` = ?,`partnersComponentId` = ?,`level` = ?,`order` = ?,`name` = ? WHERE `id` = ?";
    }
}
