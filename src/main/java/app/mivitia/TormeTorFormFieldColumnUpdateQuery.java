/*
 * Supplies one of three single-column UPDATE statements on lead_scan_form_fields, chosen by the
 * column code.
 */
package app.mivitia;

import h1.c0_2;
import h1.t_2;

public final class TormeTorFormFieldColumnUpdateQuery extends c0_2 {

    public final int column;

    public TormeTorFormFieldColumnUpdateQuery(t_2 database, int column) {
        super(database);
        this.column = column;
    }

    @Override
    public final String b() {
        switch(column) {
            case 0:
                return "UPDATE lead_scan_form_fields SET label=? WHERE lead_scan_form_field_id=?";
            case 1:
                return "UPDATE lead_scan_form_fields SET fieldId=? WHERE lead_scan_form_field_id=?";
            // Any code other than 0 or 1, not only 2, gets the type statement.
            default:
                return "UPDATE lead_scan_form_fields SET type=? WHERE lead_scan_form_field_id=?";
        }
    }
}
