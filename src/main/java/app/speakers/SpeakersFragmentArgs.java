/*
 * Navigation arguments for the speakers screen: a required ComponentDomainModel and an optional
 * deepLink string. fromBundle checks the bundle, checks that the component type can be stored in
 * one, reads the component and rejects null, then reads deep_link. equals, hashCode and toString
 * use both fields.
 */
package app.speakers;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import wr.g_2;

import java.io.Serializable;

public final class SpeakersFragmentArgs implements androidx.navigation.NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public SpeakersFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final SpeakersFragmentArgs fromBundle(Bundle bundle) {
        // If l_2.B returns false for the component key, the argument is treated as missing and an
        // IllegalArgumentException is thrown.
        if (!l_2.B(bundle, "bundle", SpeakersFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value, so it gives the same result on every call.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // deep_link is optional: an absent key gives null, and a present key is read with
        // getString.
        return new SpeakersFragmentArgs(componentDomainModel, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakersFragmentArgs)) {
            return false;
        }
        SpeakersFragmentArgs speakersFragmentArgs = (SpeakersFragmentArgs) obj;
        if (!g_2.b(this.component, speakersFragmentArgs.component)) {
            return false;
        }
        if (!g_2.b(this.deepLink, speakersFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The component hash times 31 plus the deepLink hash, with 0 for a null deepLink. A
        // component hash of 2 and no link gives 62.
        int componentHash = this.component.hashCode() * 31;
        String str = this.deepLink;
        return componentHash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("SpeakersFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        return l_2.k(sb, this.deepLink, ')');
    }
}
