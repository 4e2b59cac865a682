/*
 * Navigation arguments for the agenda check-in screen, carrying one required ComponentDomainModel.
 * fromBundle rebuilds the arguments from a Bundle and throws rather than return a partial object.
 * equals, hashCode and toString depend only on component.
 */
package agenda;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import java.io.Serializable;

public final class AgendaCheckInFragmentArgs implements androidx.navigation.NavArgs {
    public final ComponentDomainModel component;

    public AgendaCheckInFragmentArgs(ComponentDomainModel component) {
        this.component = component;
    }

    /**
     * Checks run in order: the l_2.B check first, whose failure is reported as a missing argument,
     * then the class must be Parcelable or Serializable, then the stored value must be non-null.
     * The first check that fails throws, and the later ones do not run.
     */
    public static final AgendaCheckInFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        if (!l_2.B(bundle, "bundle", AgendaCheckInFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        component = (ComponentDomainModel) bundle.get("component");
        if (component != null) {
            return new AgendaCheckInFragmentArgs(component);
        } else {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AgendaCheckInFragmentArgs)) {
            return false;
        }
        if (!wr.g_2.b(component, ((AgendaCheckInFragmentArgs) obj).component)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on component directly, so an instance built through the constructor with
        // null throws here; fromBundle never produces one.
        return component.hashCode();
    }

    @Override
    public String toString() {
        return android.support.v4.media.a_2.m(new StringBuilder("AgendaCheckInFragmentArgs(component="), component, ')');
    }
}
