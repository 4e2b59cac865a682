/*
 * Holds the navigation arguments of the resource details web view screen: a component, a resource
 * and a flag saying whether navigating up is enabled. fromBundle rebuilds them from a Bundle and
 * requires non-null values under "component" and "resource". It sets the flag to true when
 * "navigate_up_enabled" is absent. A missing or null required value throws
 * IllegalArgumentException naming the key. equals, hashCode and toString cover all three fields.
 */
package app.resourcedetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.resources.ResourceDomainModel;

import java.io.Serializable;
import java.util.Objects;

public final class ResourceDetailsWebViewFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final ResourceDomainModel resource;
    public final boolean navigateUpEnabled;

    public ResourceDetailsWebViewFragmentArgs(ComponentDomainModel component, ResourceDomainModel resource,
            boolean navigateUpEnabled) {
        this.component = component;
        this.resource = resource;
        this.navigateUpEnabled = navigateUpEnabled;
    }

    public static final ResourceDetailsWebViewFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that bundle.get can unmarshal the app's model classes.
        bundle.setClassLoader(ResourceDetailsWebViewFragmentArgs.class.getClassLoader());
        ComponentDomainModel __component;
        if (bundle.containsKey("component")) {
            // This check depends only on the declared type, so either every call passes it, or
            // every call that has the key throws UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class)
                    || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                __component = (ComponentDomainModel) bundle.get("component");
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // A key that is present but holds null is rejected separately from a missing key, and
            // each case gets its own message.
            if (__component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null "
                        + "but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and "
                    + "does not have an android:defaultValue");
        }
        boolean __navigateUpEnabled;
        // The flag is optional and defaults to true when absent. A caller that wants up navigation
        // disabled must put false explicitly.
        if (bundle.containsKey("navigate_up_enabled")) {
            __navigateUpEnabled = bundle.getBoolean("navigate_up_enabled");
        } else {
            __navigateUpEnabled = true;
        }
        // The component is checked before the resource. A bundle that lacks both keys therefore
        // reports the missing component, and the resource key is never examined.
        ResourceDomainModel __resource;
        if (bundle.containsKey("resource")) {
            if (Parcelable.class.isAssignableFrom(ResourceDomainModel.class)
                    || Serializable.class.isAssignableFrom(ResourceDomainModel.class)) {
                __resource = (ResourceDomainModel) bundle.get("resource");
            } else {
                throw new UnsupportedOperationException(ResourceDomainModel.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            if (__resource == null) {
                throw new IllegalArgumentException("Argument \"resource\" is marked as non-null "
                        + "but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"resource\" is missing and "
                    + "does not have an android:defaultValue");
        }
        return new ResourceDetailsWebViewFragmentArgs(
            __component, __resource, __navigateUpEnabled
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ResourceDetailsWebViewFragmentArgs)) {
            return false;
        }
        ResourceDetailsWebViewFragmentArgs other = (ResourceDetailsWebViewFragmentArgs) o;
        if (!Objects.equals(component, other.component)) {
            return false;
        }
        if (!Objects.equals(resource, other.resource)) {
            return false;
        }
        // The boolean is compared last, after both objects match by Objects.equals.
        return navigateUpEnabled == other.navigateUpEnabled;
    }

    @Override
    public final int hashCode() {
        // Both objects are hashed without null checks, which relies on the non-null values that
        // fromBundle enforces. Example: component hash c, resource hash r and flag true give
        // (c*31+r)*31+1; with the flag false the last term is 0.
        int result = component.hashCode() * 31;
        result = (resource.hashCode() + result) * 31;
        return result + (navigateUpEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return new StringBuilder("ResourceDetailsWebViewFragmentArgs(component=")
                .append(component).append(", resource=").append(resource).append(", navigateUpEnabled=")
                .append(navigateUpEnabled).append(')').toString();
    }
}
