/*
 * Supplies the SQL for one of three lead_scan_forms updates, picked by variant, for Room's shared
 * statement pool.
 */
package app.mivitia;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import persistence.QueryDatabase;

public final class FormUpdateStatement extends SharedSQLiteStatement {
    public final int variant;

    public FormUpdateStatement(QueryDatabase __db, int variant) {
        super(__db);
        this.variant = variant;
    }

    @Override
    public final String createQuery() {
        // Variant 0 sets isDefault on every non-draft form of a component, 1 sets isDefault by
        // form id, and any other variant sets title by form id.
        switch (variant) {
            case 0:
                return "UPDATE lead_scan_forms SET isDefault=? WHERE componentId=? AND isDraft = 0 ";
            case 1:
                return "UPDATE lead_scan_forms SET isDefault=? WHERE lead_scan_form_id=?";
            default:
                return "UPDATE lead_scan_forms SET title=? WHERE lead_scan_form_id=?";
        }
    }
}
