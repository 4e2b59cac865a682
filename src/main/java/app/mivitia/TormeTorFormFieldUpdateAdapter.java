package app.mivitia;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import androidx.room.RoomDatabase;
import tormetor.TormeTorFormFieldDb;

/**
 * Binds a TormeTorFormFieldDb to the statement from b(). Positions 1 to 6 fill the SET list and
 * position 7 fills the WHERE key.
 */
public final class TormeTorFormFieldUpdateAdapter extends androidx.room.EntityDeletionOrUpdateAdapter {
    public final TormeTorFormFieldDao dao;

    public TormeTorFormFieldUpdateAdapter(TormeTorFormFieldDao dao, RoomDatabase database) {
        super(database);
        this.dao = dao;
    }

    @Override
    public final String createQuery() {
        // The id is written back to itself and also matched in WHERE. With a null id, WHERE
        // compares against NULL and matches no row.
        return "UPDATE OR ABORT `lead_scan_form_fields` SET `lead_scan_form_field_id` = ?,`fieldId` = ?,`tormeTorFormId` = ?,`order` = ?,`label` = ?,`type` = ? WHERE `lead_scan_form_field_id` = ?";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object item) {
        TormeTorFormFieldDb entity = (TormeTorFormFieldDb) item;
        Integer id = entity.id;
        if (id == null) {
            statement.bindNull(1);
        } else {
            statement.bindLong(1, id.intValue());
        }

        String fieldId = entity.fieldId;
        if (fieldId == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, fieldId);
        }

        statement.bindLong(3, entity.tormeTorFormId);
        statement.bindLong(4, entity.order);

        String label = entity.label;
        if (label == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, label);
        }

        dao.converters.getClass();
        TormeTorFormFieldType type = entity.type;

        wr.g_2.i(type, "type");

        // The type is stored as its enum constant name, so renaming a constant changes the text
        // written to the type column.
        String name = type.name();

        if (name == null) {
            statement.bindNull(6);
        } else {
            statement.bindString(6, name);
        }

        Integer whereId = entity.id;
        if (whereId == null) {
            statement.bindNull(7);
        } else {
            statement.bindLong(7, whereId.intValue());
        }
    }
}
