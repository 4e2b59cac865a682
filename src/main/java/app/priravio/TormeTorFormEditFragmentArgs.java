/*
 * Carries the navigation arguments of the form edit screen: a required component and an optional
 * lead form. fromBundle reads them from a Bundle under the keys "component" and "lead_form",
 * checking presence, then type, then nullness. equals, hashCode and toString treat the pair as a
 * value.
 */
package app.priravio;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorFormDomainModel;

import g.l_2;

import java.io.Serializable;

public final class TormeTorFormEditFragmentArgs
implements androidx.navigation.NavArgs {
    public final ComponentDomainModel component;
    /**
     * Null when the bundle has no "lead_form" key or holds null under it.
     */
    public final TormeTorFormDomainModel leadForm;

    public TormeTorFormEditFragmentArgs(ComponentDomainModel component, TormeTorFormDomainModel tormeTorFormDomainModel) {
        this.component = component;
        this.leadForm = tormeTorFormDomainModel;
    }

    public static final TormeTorFormEditFragmentArgs fromBundle(Bundle bundle) {
        // Fails with IllegalArgumentException when the "component" check does not pass. The steps
        // after it assume the key is present.
        if (!l_2.B(bundle, "bundle", TormeTorFormEditFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Type guard before the cast: ComponentDomainModel must be Parcelable or Serializable,
        // otherwise UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class)
                && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        // A key that is present but mapped to null is refused too, so every instance from
        // fromBundle has a non-null component.
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        TormeTorFormDomainModel leadForm;
        // An absent key means no lead form and raises no exception.
        if (bundle.containsKey("lead_form")) {
            if (!Parcelable.class.isAssignableFrom(TormeTorFormDomainModel.class)
                    && !Serializable.class.isAssignableFrom(TormeTorFormDomainModel.class)) {
                throw new UnsupportedOperationException(TormeTorFormDomainModel.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            leadForm = (TormeTorFormDomainModel) bundle.get("lead_form");
        } else {
            leadForm = null;
        }
        return new TormeTorFormEditFragmentArgs(component, leadForm);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TormeTorFormEditFragmentArgs)) {
            return false;
        }
        TormeTorFormEditFragmentArgs other = (TormeTorFormEditFragmentArgs) object;
        // component is compared before leadForm, and a mismatch in either gives false.
        if (!wr.g_2.b(this.component, other.component)) {
            return false;
        }
        if (!wr.g_2.b(this.leadForm, other.leadForm)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: a component hash of 7 and no lead form give 7 * 31 + 0 = 217. This needs a
        // non-null component, which fromBundle guarantees.
        int n = this.component.hashCode() * 31;
        TormeTorFormDomainModel tormeTorFormDomainModel = this.leadForm;
        return n + (tormeTorFormDomainModel == null ? 0 : tormeTorFormDomainModel.hashCode());
    }

    @Override
    public final String toString() {
        return "TormeTorFormEditFragmentArgs(component=" + component + ", leadForm=" + leadForm + ")";
    }
}
