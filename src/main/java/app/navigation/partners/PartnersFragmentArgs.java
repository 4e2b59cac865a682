/*
 * Navigation arguments for the partners screen: a required non-null component and an optional deep
 * link string, read from a Bundle by fromBundle and compared by value.
 */
package app.navigation.partners;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PartnersFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final String deepLink;

    /**
     * The constructor accepts any values; only fromBundle enforces a non-null component.
     */
    public PartnersFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    /**
     * The component is validated first and any problem with it throws; the deep link never causes
     * a failure.
     */
    public static final PartnersFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        String str;
        if (!l_2.B(bundle, "bundle", PartnersFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A missing deep_link key gives null, and a key mapped to null also yields null through
        // getString.
        if (bundle.containsKey("deep_link")) {
            str = bundle.getString("deep_link");
        } else {
            str = null;
        }
        return new PartnersFragmentArgs(componentDomainModel, str);
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnersFragmentArgs)) {
            return false;
        }
        PartnersFragmentArgs partnersFragmentArgs = (PartnersFragmentArgs) obj;
        // Both fields go through areEqual, so two null deep links count as equal.
        if (Intrinsics.areEqual(this.component, partnersFragmentArgs.component) && Intrinsics.areEqual(this.deepLink, partnersFragmentArgs.deepLink)) {
            return true;
        }
        return false;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // component must be non-null here, which fromBundle guarantees.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        int deepLinkHash;
        // A null deep link adds 0. Example: a component hash of 3 with no deep link gives 3 * 31 +
        // 0 = 93.
        if (str == null) {
            deepLinkHash = 0;
        } else {
            deepLinkHash = str.hashCode();
        }
        return hashCode + deepLinkHash;
    }

    @Override // java.lang.Object
    public final String toString() {
        StringBuilder builder = new StringBuilder("PartnersFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", deepLink=");
        return l_2.k(builder, this.deepLink, ')');
    }
}
