/*
 * Holds and rebuilds the four navigation arguments of the new-lead screen. fromBundle reads the
 * required component and the three optional values (user, lead and domain body) from a Bundle, and
 * the constructor stores them as public final fields. equals, hashCode and toString all work over
 * the same four fields, so two argument sets built from equal bundle values compare equal and hash
 * alike.
 */
package app.navigation.lead;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.tormetor.model.TormeTorDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.user.body.GetEventUserDomainBody;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NewLeadFragmentArgs implements NavArgs {

    /**
     * Required argument. fromBundle never yields null here and hashCode relies on that, though the
     * constructor itself does not check it.
     */
    public final ComponentDomainModel component;
    /**
     * Optional. It is null when the bundle has no "user" key or stores null under it.
     */
    public final UserDomainModel user;
    public final TormeTorDomainModel lead;
    public final GetEventUserDomainBody domainBody;

    public NewLeadFragmentArgs(ComponentDomainModel component, UserDomainModel user, TormeTorDomainModel lead, GetEventUserDomainBody domainBody) {
        this.component = component;
        this.user = user;
        this.lead = lead;
        this.domainBody = domainBody;
    }

    /**
     * Reads each key under its fixed name. "component" must be present and non-null, while "user",
     * "lead" and "domain_body" fall back to null when absent. A stored value of the wrong type
     * makes its cast throw ClassCastException.
     */
    public static final NewLeadFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        UserDomainModel user;
        TormeTorDomainModel lead;
        GetEventUserDomainBody domainBody;
        if (l_2.B(bundle, "bundle", NewLeadFragmentArgs.class, "component")) {
            // The Parcelable/Serializable checks test the declared classes, not the stored values,
            // so they give the same answer on every call. The UnsupportedOperationException
            // branches only run if a model type implements neither interface.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                component = (ComponentDomainModel) bundle.get("component");
                if (component == null) {
                    throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // component has no default, so a bundle without it cannot produce arguments.
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Unlike component, an optional key that is present with a null value is accepted and
        // stored as null.
        if (bundle.containsKey("user")) {
            if (Parcelable.class.isAssignableFrom(UserDomainModel.class) || Serializable.class.isAssignableFrom(UserDomainModel.class)) {
                user = (UserDomainModel) bundle.get("user");
            } else {
                throw new UnsupportedOperationException(UserDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            user = null;
        }
        if (bundle.containsKey("lead")) {
            if (Parcelable.class.isAssignableFrom(TormeTorDomainModel.class) || Serializable.class.isAssignableFrom(TormeTorDomainModel.class)) {
                lead = (TormeTorDomainModel) bundle.get("lead");
            } else {
                throw new UnsupportedOperationException(TormeTorDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            lead = null;
        }
        if (bundle.containsKey("domain_body")) {
            if (Parcelable.class.isAssignableFrom(GetEventUserDomainBody.class) || Serializable.class.isAssignableFrom(GetEventUserDomainBody.class)) {
                domainBody = (GetEventUserDomainBody) bundle.get("domain_body");
            } else {
                throw new UnsupportedOperationException(GetEventUserDomainBody.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            domainBody = null;
        }
        return new NewLeadFragmentArgs(component, user, lead, domainBody);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NewLeadFragmentArgs)) {
            return false;
        }
        NewLeadFragmentArgs newLeadFragmentArgs = (NewLeadFragmentArgs) object;
        // Intrinsics.areEqual treats two nulls as equal and otherwise delegates to equals, so
        // optional fields left null on both sides match.
        if (!Intrinsics.areEqual(this.component, newLeadFragmentArgs.component) || !Intrinsics.areEqual(this.user, newLeadFragmentArgs.user) || !Intrinsics.areEqual(this.lead, newLeadFragmentArgs.lead) || !Intrinsics.areEqual(this.domainBody, newLeadFragmentArgs.domainBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, and null optionals count as
        // 0. For example, with all three optionals null the result is component.hashCode() * 29791
        // (31 * 31 * 31).
        int hashCode = this.component.hashCode() * 31;
        UserDomainModel userDomainModel = this.user;
        int i = 0;
        int hashCode2 = (hashCode + (userDomainModel == null ? 0 : userDomainModel.hashCode())) * 31;
        TormeTorDomainModel tormeTorDomainModel = this.lead;
        int hashCode3 = (hashCode2 + (tormeTorDomainModel == null ? 0 : tormeTorDomainModel.hashCode())) * 31;
        GetEventUserDomainBody getEventUserDomainBody = this.domainBody;
        if (getEventUserDomainBody != null) {
            i = getEventUserDomainBody.hashCode();
        }
        return hashCode3 + i;
    }

    @Override
    public final String toString() {
        // The output looks like NewLeadFragmentArgs(component=..., user=null, lead=...,
        // domainBody=...), because StringBuilder prints null fields as "null".
        StringBuilder sb = new StringBuilder();
        sb.append("NewLeadFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", lead=");
        sb.append(this.lead);
        sb.append(", domainBody=");
        sb.append(this.domainBody);
        sb.append(')');
        return sb.toString();
    }
}
