/*
 * Navigation arguments for the form response screen: a required non-null component and a required
 * integer form id, read from a Bundle by fromBundle and compared by value in equals and hashCode.
 */
package app.forms.response;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FormResponseFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final int formId;

    public FormResponseFragmentArgs(int formId, ComponentDomainModel component) {
        this.component = component;
        this.formId = formId;
    }

    /**
     * The component is checked before form_id, so a bundle missing both fails with the component
     * message; nothing is defaulted, and every failure throws instead of returning null.
     */
    public static final FormResponseFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        if (!l_2.B(bundle, "bundle", FormResponseFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // The key is checked first because Bundle.getInt returns 0 for a missing key, which would
        // otherwise pass silently as a form id.
        if (bundle.containsKey("form_id")) {
            return new FormResponseFragmentArgs(bundle.getInt("form_id"), componentDomainModel);
        }
        throw new IllegalArgumentException("Required argument \"form_id\" is missing and does not have an android:defaultValue");
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormResponseFragmentArgs)) {
            return false;
        }
        FormResponseFragmentArgs formResponseFragmentArgs = (FormResponseFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, formResponseFragmentArgs.component) || this.formId != formResponseFragmentArgs.formId) {
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // component must be non-null here, which fromBundle guarantees. Example: a component hash
        // of 2 and formId 5 give 2 * 31 + 5 = 67, with int overflow wrapping.
        return (this.component.hashCode() * 31) + this.formId;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("FormResponseFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", formId=");
        return android.support.v4.media.a_2.k(builder, this.formId, ')');
    }
}
