/*
 * Holds the navigation arguments of the exhibitor moderator screen and rebuilds them from a Bundle
 * in fromBundle, which checks the keys in a fixed order and throws on the first required one that
 * is missing or null. component and exhibitor_id are required, while deep_link is optional and
 * becomes null when absent. equals, hashCode and toString all cover the three fields, so two
 * instances built from the same values compare equal.
 */
package app.exhibitor.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import g.l_2;

public final class ExhibitorModeratorFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;

    public final int exhibitorId;

    public final String deepLink;

    public ExhibitorModeratorFragmentArgs(ComponentDomainModel component, int exhibitorId, String deepLink) {
        this.component = component;
        this.exhibitorId = exhibitorId;
        this.deepLink = deepLink;
    }

    /**
     * Checks run as component presence, component type, component null, deep_link, then
     * exhibitor_id, so a bundle lacking both required keys reports component first.
     */
    public static final ExhibitorModeratorFragmentArgs fromBundle(Bundle bundle) {
        String deepLink;
        // A false result from l_2.B ends the method here with IllegalArgumentException, before any
        // value is read from the bundle.
        if (!l_2.B(bundle, "bundle", ExhibitorModeratorFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the interfaces ComponentDomainModel declares, so it gives the same
        // outcome for every bundle.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // A present key whose stored value is null also yields null, just like an absent key.
        if (bundle.containsKey("deep_link")) {
            deepLink = bundle.getString("deep_link");
        } else {
            deepLink = null;
        }
        if (bundle.containsKey("exhibitor_id")) {
            // getInt is reached only after containsKey, so a missing key throws instead of quietly
            // yielding getInt's default of 0.
            return new ExhibitorModeratorFragmentArgs(componentDomainModel, bundle.getInt("exhibitor_id"), deepLink);
        }
        throw new IllegalArgumentException("Required argument \"exhibitor_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExhibitorModeratorFragmentArgs)) {
            return false;
        }
        ExhibitorModeratorFragmentArgs exhibitorModeratorFragmentArgs = (ExhibitorModeratorFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, exhibitorModeratorFragmentArgs.component)) {
            return false;
        }
        if (this.exhibitorId != exhibitorModeratorFragmentArgs.exhibitorId) {
            return false;
        }
        return Intrinsics.areEqual(this.deepLink, exhibitorModeratorFragmentArgs.deepLink);
    }

    @Override
    public final int hashCode() {
        // Example: component hash 2 and exhibitorId 5 give (2*31+5)*31 = 2077; a null deepLink
        // adds nothing, otherwise its hash is added.
        int hashCode = ((this.component.hashCode() * 31) + this.exhibitorId) * 31;
        String str = this.deepLink;
        if (str != null) {
            return hashCode + str.hashCode();
        }
        return hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ExhibitorModeratorFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", exhibitorId=");
        sb.append(this.exhibitorId);
        sb.append(", deepLink=");
        return l_2.k(sb, this.deepLink, ')');
    }
}
