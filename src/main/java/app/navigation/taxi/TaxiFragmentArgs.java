/*
 * Carries the taxi screen's navigation arguments: a required component and an optional deep link
 * string. fromBundle rebuilds them from a Bundle, and equals, hashCode and toString work over both
 * fields.
 */
package app.navigation.taxi;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TaxiFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    /**
     * Null when the bundle lacks the "deep_link" key or stores null under it.
     */
    public final String deepLink;

    public TaxiFragmentArgs(ComponentDomainModel component, String str) {
        this.component = component;
        this.deepLink = str;
    }

    /**
     * A missing or null "component" throws IllegalArgumentException, so every instance built here
     * has a non-null component. A value under that key that is not a ComponentDomainModel throws
     * ClassCastException.
     */
    public static final TaxiFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        String str;
        if (l_2.B(bundle, "bundle", TaxiFragmentArgs.class, "component")) {
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                componentDomainModel = (ComponentDomainModel) bundle.get("component");
                if (componentDomainModel == null) {
                    throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("deep_link")) {
            // Bundle.getString also returns null when the stored value is not a String.
            str = bundle.getString("deep_link");
        } else {
            str = null;
        }
        return new TaxiFragmentArgs(componentDomainModel, str);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof TaxiFragmentArgs)) {
            return false;
        }
        TaxiFragmentArgs taxiFragmentArgs = (TaxiFragmentArgs) object;
        // Both fields must match, and two null deep links count as equal.
        if (!Intrinsics.areEqual(this.component, taxiFragmentArgs.component) || !Intrinsics.areEqual(this.deepLink, taxiFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // For example, with a null deepLink the hash is component.hashCode() * 31; a present link
        // adds its String hash. Dereferencing component assumes it is non-null, as fromBundle
        // ensures.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TaxiFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", deepLink=");
        return l_2.k(builder, this.deepLink, ')');
    }
}
