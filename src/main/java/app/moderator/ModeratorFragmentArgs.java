/*
 * Holds the navigation arguments for the moderator screen: a required component and an optional
 * deep link. fromBundle reads both from a Bundle, rejects a missing or null component, and leaves
 * deepLink null when its key is absent. equals, hashCode and toString all cover both fields.
 */
package app.moderator;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

public final class ModeratorFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public ModeratorFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final ModeratorFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        String deepLink;
        // The component branch runs only when l_2.B returns true for the "component" key;
        // otherwise control falls through to the missing-argument exception at the end.
        if (l_2.B(bundle, "bundle", ModeratorFragmentArgs.class, "component")) {
            // The type check runs before any read, so a component type that is neither Parcelable
            // nor Serializable fails with UnsupportedOperationException, whatever the bundle
            // holds.
            if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) &&
                    !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            component = (ComponentDomainModel) bundle.get("component");
            if (component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
            // The deep link is optional: an absent key gives null, and a present key holding null
            // also gives null.
            if (bundle.containsKey("deep_link")) {
                deepLink = bundle.getString("deep_link");
            } else {
                deepLink = null;
            }
            return new ModeratorFragmentArgs(component, deepLink);
        }
        throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; any other object must be a ModeratorFragmentArgs
        // whose component and deepLink both match under wr.g_2.b.
        if (this != other) {
            if (!(other instanceof ModeratorFragmentArgs)) {
                return false;
            }
            ModeratorFragmentArgs that = (ModeratorFragmentArgs) other;
            if (!wr.g_2.b(this.component, that.component)) {
                return false;
            }
            if (!wr.g_2.b(this.deepLink, that.deepLink)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The component's hash is multiplied by 31 and the deep link's hash is added, with a null
        // link counting as 0. For example, a component hash of 2 and no link gives 62.
        int res = this.component.hashCode() * 31;
        String str = this.deepLink;
        return res + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "ModeratorFragmentArgs(component=" + this.component + ", deepLink=" + this.deepLink + ')';
    }
}
