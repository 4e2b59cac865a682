/*
 * Bundles one form row with its list of field rows as a single immutable pair. Only form is
 * checked for null; fields is stored as given, and equals delegates to TormeTorFormDb.equals and
 * the list's element-wise equals.
 */
package tormetor;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorFormWithFieldsDb {
    public final TormeTorFormDb form;

    public final List<TormeTorFormFieldDb> fields;

    public TormeTorFormWithFieldsDb(TormeTorFormDb form, List fields) {
        Intrinsics.checkNotNullParameter(form, "form");
        this.form = form;
        this.fields = fields;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TormeTorFormWithFieldsDb)) {
            return false;
        }
        if(!Intrinsics.areEqual(this.form, ((TormeTorFormWithFieldsDb)obj).form)) {
            return false;
        }
        return Intrinsics.areEqual(this.fields, ((TormeTorFormWithFieldsDb)obj).fields);
    }

    @Override
    public final int hashCode() {
        // Combines the form's hash from TormeTorFormDb.hashCode, times 31, with the list's hash,
        // so equal pairs always hash alike.
        return this.fields.hashCode() + this.form.hashCode() * 0x1F;
    }

    @Override
    public final String toString() {
        StringBuilder s = new StringBuilder("TormeTorFormWithFieldsDB(form=");
        s.append(this.form);
        s.append(", fields=");
        s.append(this.fields);
        s.append(')');
        return s.toString();
    }
}
