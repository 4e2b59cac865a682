/*
 * Navigation arguments for the photo screen, holding a required component model and a required
 * photo id. fromBundle checks first that component is present, then that it is non-null, then that
 * photo_id is present. Each failed check throws IllegalArgumentException. equals, hashCode and
 * toString cover both fields.
 */
package app.privario.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final int photoId;

    public PhotoFragmentArgs(int photoId, ComponentDomainModel component) {
        this.component = component;
        this.photoId = photoId;
    }

    public static PhotoFragmentArgs fromBundle(Bundle bundle) {
        if (l_2.B(bundle, "bundle", PhotoFragmentArgs.class, "component")) {
            ComponentDomainModel component;
            // The bundle is read only if the component class is Parcelable or Serializable;
            // otherwise UnsupportedOperationException is thrown.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                component = (ComponentDomainModel) bundle.get("component");
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            if (component != null) {
                int photoId;
                // photo_id only has to be present as a key; an int cannot be null, so its absence
                // is the only error.
                if (bundle.containsKey("photo_id")) {
                    photoId = bundle.getInt("photo_id");
                    return new PhotoFragmentArgs(photoId, component);
                }
                throw new IllegalArgumentException("Required argument \"photo_id\" is missing and does not have an android:defaultValue");
            }
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PhotoFragmentArgs)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.component, ((PhotoFragmentArgs) object).component)) {
            return false;
        }
        if (this.photoId != ((PhotoFragmentArgs) object).photoId) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the component hash times 31 with photoId: a component hash of 2 and photoId 7
        // give 2*31+7 = 69. Int overflow wraps silently.
        return (component.hashCode() * 31) + photoId;
    }

    public final String toString() {
        StringBuilder append = new StringBuilder("PhotoFragmentArgs(component=").append(component).append(", photoId=");
        return android.support.v4.media.a_2.k(append, photoId, ')');
    }
}
