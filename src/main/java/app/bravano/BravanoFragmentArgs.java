/*
 * Holds the navigation arguments of the bravano screen and parses them from a Bundle. fromBundle
 * rejects a missing or null component and fills in defaults for the optional deep link and flag
 * before building the object. equals, hashCode and toString each use all three fields, so two
 * instances parsed from bundles with equal values compare equal and hash alike.
 */
package app.bravano;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the bravano screen: a required component, an optional deep link, and
 * a flag that defaults to false.
 */
public final class BravanoFragmentArgs implements NavArgs {

    /**
     * Never null when built through fromBundle; the constructor does not check it, and hashCode
     * dereferences it without a guard.
     */
    public final ComponentDomainModel component;
    /**
     * Null when the bundle has no deep_link key, or when that key maps to null.
     */
    public final String deepLink;
    public final boolean popWithDeeplink;

    public BravanoFragmentArgs(ComponentDomainModel component, String deepLink, boolean popWithDeeplink) {

        this.component = component;
        this.deepLink = deepLink;
        this.popWithDeeplink = popWithDeeplink;
    }

    public static final BravanoFragmentArgs fromBundle(Bundle bundle) {

        String string;
        boolean popWithDeeplink;
        if (!l_2.B(bundle, "bundle", BravanoFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Both classes are fixed at compile time, so this check gives the same answer on every
        // call; it throws only if ComponentDomainModel is neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Reads the raw value and casts it, so a value of another type under this key fails with
        // ClassCastException instead of reaching the null check.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // containsKey separates an absent key from one mapped to null, but both cases end up as a
        // null deep link.
        if (bundle.containsKey("deep_link")) {
            string = bundle.getString("deep_link");
        } else {
            string = null;
        }
        // An absent key gives false, and Bundle.getBoolean also returns false when the key holds a
        // value of another type.
        if (bundle.containsKey("pop_with_deeplink")) {
            popWithDeeplink = bundle.getBoolean("pop_with_deeplink");
        } else {
            popWithDeeplink = false;
        }
        return new BravanoFragmentArgs(componentDomainModel, string, popWithDeeplink);
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof BravanoFragmentArgs)) {
            return false;
        }
        BravanoFragmentArgs other = (BravanoFragmentArgs) o;
        if (!Intrinsics.areEqual(this.component, other.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, other.deepLink)) {
            return false;
        }
        return this.popWithDeeplink == other.popWithDeeplink;
    }

    @Override
    public final int hashCode() {

        // Worked example: with a null deep link and the flag true, the result is
        // (component.hashCode() * 31 + 0) * 31 + 1. This matches equals, which compares the same
        // three fields.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        int i = 0;
        if (str != null) {
            i = str.hashCode();
        }
        int i2 = (hashCode + i) * 31;
        boolean popWithDeeplink = this.popWithDeeplink;
        // The flag adds 1 when true and 0 when false.
        int i3 = popWithDeeplink ? 1 : 0;
        return i2 + i3;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("BravanoFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        sb.append(this.deepLink);
        sb.append(", popWithDeeplink=");
        sb.append(this.popWithDeeplink);
        sb.append(')');
        return sb.toString();
    }
}
