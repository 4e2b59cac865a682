/*
 * Pairs a list of forms with a list of fields as one value, compared and hashed by list contents.
 * The constructor checks neither argument for null and keeps the given list objects, so later
 * changes to those lists show through.
 */
package tormetor;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorFormInsertModel {
    public final List forms;
    public final List fields;

    public TormeTorFormInsertModel(List forms, ArrayList fields) {
        this.forms = forms;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TormeTorFormInsertModel)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.forms, ((TormeTorFormInsertModel)obj).forms)) {
            return false;
        }
        return Intrinsics.areEqual(this.fields, ((TormeTorFormInsertModel)obj).fields);
    }

    @Override
    public final int hashCode() {
        // The hash is forms times 31 plus fields, the same order in which equals compares them.
        return this.fields.hashCode() + this.forms.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("TormeTorFormInsertModel(forms=");
        s.append(this.forms);
        s.append(", fields=");
        s.append(this.fields);
        s.append(')');
        return s.toString();
    }
}
