/*
 * Maps a TormeTorFormFieldDb onto the full-row UPDATE OR ABORT for lead_scan_form_fields;
 * TormeTorFormFieldDao reaches it through e and f. The entity's id is read for both the SET key
 * and the WHERE key.
 */
package app.mivitia;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import h1.t_2;
import tormetor.TormeTorFormFieldDb;

/**
 * Binds a TormeTorFormFieldDb to the statement from b(). Positions 1 to 6 fill the SET list and
 * position 7 fills the WHERE key.
 */
public final class TormeTorFormFieldUpdateAdapter extends h1.b_2 {
    public final TormeTorFormFieldDao dao;

    public TormeTorFormFieldUpdateAdapter(TormeTorFormFieldDao dao, t_2 database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String b() {
        return "UPDATE OR ABORT `lead_scan_form_fields` SET `lead_scan_form_field_id` = ?,`fieldId` = ?,`tormeTorFormId` = ?,`order` = ?,`label` = ?,`type` = ? WHERE `lead_scan_form_field_id` = ?";
    }

    @Override
    public final void d(n1.g_2 statement, Object item) {
        TormeTorFormFieldDb entity = (TormeTorFormFieldDb) item;
        Integer id = entity.id;
        // Each nullable value takes the r branch when null and m or u otherwise; tormeTorFormId
        // and order are ints and go straight to positions 3 and 4.
        if (id == null) {
            statement.r(1);
        } else {
            statement.m(1, id.intValue());
        }

        String fieldId = entity.fieldId;
        if (fieldId == null) {
            statement.r(2);
        } else {
            statement.u(2, fieldId);
        }

        statement.m(3, entity.tormeTorFormId);
        statement.m(4, entity.order);

        String label = entity.label;
        if (label == null) {
            statement.r(5);
        } else {
            statement.u(5, label);
        }

        dao.converters.getClass();
        TormeTorFormFieldType type = entity.type;

        // The type column receives type.name(), after the wr.g_2.i call on type.
        wr.g_2.i(type, "type");

        String name = type.name();

        if (name == null) {
            statement.r(6);
        } else {
            statement.u(6, name);
        }

        // entity.id is read a second time for the WHERE key, so position 7 carries the same value
        // as position 1.
        Integer whereId = entity.id;
        if (whereId == null) {
            statement.r(7);
        } else {
            statement.m(7, whereId.intValue());
        }
    }
}
