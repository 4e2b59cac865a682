package app.mivitia;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;

public final class TormeTorFormFieldColumnUpdateQuery extends SharedSQLiteStatement {

    public final int column;

    public TormeTorFormFieldColumnUpdateQuery(RoomDatabase database, int column) {
        super(database);
        this.column = column;
    }

    @Override
    public final String createQuery() {
        // Column 0 sets label, 1 sets fieldId, and any other value sets type. Position 1 takes the
        // new value and position 2 the row id.
        switch(column) {
            case 0:
                return "UPDATE lead_scan_form_fields SET label=? WHERE lead_scan_form_field_id=?";
            case 1:
                return "UPDATE lead_scan_form_fields SET fieldId=? WHERE lead_scan_form_field_id=?";
            default:
                return "UPDATE lead_scan_form_fields SET type=? WHERE lead_scan_form_field_id=?";
        }
    }
}
