/*
 * Wraps a single non-null FormDomainModel as a list entry with type tag 1, giving it value
 * semantics: two FormItem objects are equal and hash alike exactly when their forms are equal.
 */
package items;

import com.quaderel.domain.forms.model.FormDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class FormItem extends ListItem {

    public final FormDomainModel form;

    public FormItem(FormDomainModel form) {
        // Tag 1 sets form rows apart from SectionItem rows, which pass 0.
        super(1);
        Intrinsics.checkNotNullParameter(form, "form");
        this.form = form;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormItem)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.form, ((FormItem) obj).form)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.form.hashCode();
    }

    @Override
    public final String toString() {
        return "FormItem(form=" + this.form + ')';
    }
}
