/*
 * Holds one immutable field definition of a form: a string field id, the int id of a form, its
 * order and label, and a field type. copy derives a new definition from an existing one by bit
 * mask, and equals, hashCode and toString cover all six fields; only id may be null.
 */
package tormetor;

import com.quaderel.domain.forms.model.TormeTorFormFieldType;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorFormFieldDb {
    public final Integer id;
    public final String fieldId;
    /**
     * tormeTorFormId and order are plain ints with no range check; copy can keep them from the
     * source or replace them from its arguments.
     */
    public final int tormeTorFormId;
    public final int order;
    public final String label;
    public final TormeTorFormFieldType type;

    public TormeTorFormFieldDb(Integer id, String fieldId, int tormeTorFormId, int order, String label, TormeTorFormFieldType type) {
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.fieldId = fieldId;
        this.tormeTorFormId = tormeTorFormId;
        this.order = order;
        this.label = label;
        this.type = type;
    }

    // Each set bit in mask takes the field from source; unset bits use the given or default value.
    public static TormeTorFormFieldDb copy(TormeTorFormFieldDb source, int tormeTorFormId, int order, int mask) {
        // fieldId, label and type start null, and only bits 0x2, 0x10 and 0x20 fill them. A mask
        // lacking any of 0x32 is rejected by the checks below. Example: mask 0x33 also keeps id
        // and takes tormeTorFormId and order from the arguments.
        String fieldId = null;
        TormeTorFormFieldType type = null;
        // Unlike TormeTorFormDb.copy, id has no argument here: without bit 0x1 the copy gets a
        // null id. Bits 0x4 and 0x8 choose between the source and the tormeTorFormId and order
        // arguments.
        Integer id = (mask & 1) != 0 ? source.id : null;
        if ((mask & 0x2) != 0) {
            fieldId = source.fieldId;
        }
        int newTormeTorFormId = (mask & 4) != 0 ? source.tormeTorFormId : tormeTorFormId;
        int newOrder = (mask & 0x8) != 0 ? source.order : order;
        String label = (mask & 0x10) != 0 ? source.label : null;
        if((mask & 0x20) != 0) {
            type = source.type;
        }
        // getClass makes a null source throw NullPointerException even when the mask reads none of
        // its fields.
        source.getClass();
        Intrinsics.checkNotNullParameter(fieldId, "fieldId");
        Intrinsics.checkNotNullParameter(label, "label");
        Intrinsics.checkNotNullParameter(type, "type");
        return new TormeTorFormFieldDb(id, fieldId, newTormeTorFormId, newOrder, label, type);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TormeTorFormFieldDb)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.id, ((TormeTorFormFieldDb)obj).id)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.fieldId, ((TormeTorFormFieldDb)obj).fieldId)) {
            return false;
        }
        if(this.tormeTorFormId != ((TormeTorFormFieldDb)obj).tormeTorFormId) {
            return false;
        }
        if(this.order != ((TormeTorFormFieldDb)obj).order) {
            return false;
        }
        if(!Intrinsics.areEqual(this.label, ((TormeTorFormFieldDb)obj).label)) {
            return false;
        }
        // type is compared with ==, so two rows are equal only when they hold the same type
        // instance.
        return this.type == ((TormeTorFormFieldDb)obj).type;
    }

    @Override
    public final int hashCode() {
        int result = 0;
        Integer idValue = this.id;
        if(idValue != null) {
            result = idValue.hashCode();
        }
        // A null id hashes as 0; the other fields are non-null by the constructor checks, so each
        // hashCode call here is made on a value.
        return ((((result * 0x1F + this.fieldId.hashCode()) * 0x1F + this.tormeTorFormId) * 0x1F + this.order) * 0x1F + this.label.hashCode()) * 0x1F + this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "TormeTorFormFieldDB(id=" + this.id + ", fieldId=" + this.fieldId + ", tormeTorFormId=" + this.tormeTorFormId
                + ", order=" + this.order + ", label=" + this.label + ", type=" + this.type + ")";
    }
}
