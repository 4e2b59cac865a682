/*
 * Holds the gamification screen's navigation arguments: a required component and an optional deep
 * link. fromBundle rebuilds them from an argument Bundle. It throws IllegalArgumentException when
 * component is missing or null, while a missing deep_link simply gives null. equals, hashCode and
 * toString compare and print both fields by value.
 */
package gamification;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class GamificationFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public GamificationFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final GamificationFragmentArgs fromBundle(Bundle bundle) {
        // A false result here is treated as the required component argument being absent.
        if (!l_2.B(bundle, "bundle", GamificationFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // ComponentDomainModel must be Parcelable or Serializable for bundle.get to be used;
        // otherwise the UnsupportedOperationException at the end is thrown.
        if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
            // deep_link is optional: an absent key gives null, and a key that holds null gives
            // null too.
            String deepLink = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
            return new GamificationFragmentArgs(componentDomainModel, deepLink);
        }
        throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamificationFragmentArgs)) {
            return false;
        }
        GamificationFragmentArgs gamificationFragmentArgs = (GamificationFragmentArgs) obj;
        if (Intrinsics.areEqual(this.component, gamificationFragmentArgs.component) && Intrinsics.areEqual(this.deepLink, gamificationFragmentArgs.deepLink)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // component is taken as non-null, which fromBundle enforces, and a null deepLink adds 0;
        // e.g. a component hash of 2 with no link gives 62.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GamificationFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        return l_2.k(sb, this.deepLink, ')');
    }
}
