/*
 * Runs one single-column update on a lead_scan_form_fields row as a Callable, using the label or
 * fieldId query held by TormeTorFormFieldDao. call() returns null from both branches, each of
 * which runs execute(), and execute() picks the query from mode.
 */
package app.mivitia;

import h1.c0_2;

import java.util.concurrent.Callable;

public final class TormeTorFormFieldUpdateTask implements Callable {
    public final int mode;
    public final TormeTorFormFieldDao dao;
    public final String value;
    /**
     * The row key matched in the WHERE clause, not the fieldId column; in non-zero modes the new
     * fieldId column value comes from value.
     */
    public final int fieldId;

    public TormeTorFormFieldUpdateTask(TormeTorFormFieldDao dao, String value, int fieldId, int mode) {
        this.mode = mode;
        this.dao = dao;
        this.value = value;
        this.fieldId = fieldId;
    }

    @Override
    public final Object call() {
        switch(this.mode) {
            case 0:
                this.execute();
                return null;
            default:
                this.execute();
                return null;
        }
    }

    /**
     * Mode 0 updates the label of a field, any other mode its fieldId.
     */
    public final void execute() {
        switch(mode) {
            case 0: {
                c0_2 query = dao.labelUpdateQuery;
                n1.g_2 ds = query.a();
                // value goes to position 1, via r when null, and fieldId to position 2, matching
                // SET label=? WHERE lead_scan_form_field_id=?.
                if (value == null) {
                    ds.r(1);
                } else {
                    ds.u(1, value);
                }
                ds.m(2, fieldId);

                dao.database.c();

                try {
                    ds.x();
                    dao.database.l();
                } finally {
                    // query.c(ds) follows h() in the finally, so it runs whether x() succeeds or
                    // throws.
                    dao.database.h();
                    query.c(ds);
                }
                return;
            }
            default: {
                // Every mode other than 0, including 2, uses fieldIdUpdateQuery; typeUpdateQuery
                // is not reached from this class.
                c0_2 query = dao.fieldIdUpdateQuery;
                n1.g_2 ds = query.a();
                if (value == null) {
                    ds.r(1);
                } else {
                    ds.u(1, value);
                }
                ds.m(2, fieldId);

                dao.database.c();

                try {
                    ds.x();
                    dao.database.l();
                } finally {
                    dao.database.h();
                    query.c(ds);
                }
                return;
            }
        }
    }
}
