/*
 * Holds the partner details screen's navigation arguments: a required component and a required
 * partner id. fromBundle checks, in order, that component is present, that it is non-null and that
 * partner_id is present. It throws IllegalArgumentException at the first check that fails. equals,
 * hashCode and toString treat both fields as values.
 */
package partnerdetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class PartnerDetailsFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final int partnerId;

    /**
     * The id comes first here, the reverse of the field and toString order, so callers must not
     * swap the arguments.
     */
    public PartnerDetailsFragmentArgs(int partnerId, ComponentDomainModel component) {
        this.component = component;
        this.partnerId = partnerId;
    }

    public static final PartnerDetailsFragmentArgs fromBundle(Bundle bundle) {
        if (!l_2.B(bundle, "bundle", PartnerDetailsFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
            // The key check is needed because getInt returns 0 for a missing key, which would be
            // indistinguishable from a real partner id of 0.
            if (!bundle.containsKey("partner_id")) {
                throw new IllegalArgumentException("Required argument \"partner_id\" is missing and does not have an android:defaultValue");
            }
            return new PartnerDetailsFragmentArgs(bundle.getInt("partner_id"), componentDomainModel);
        }
        throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnerDetailsFragmentArgs)) {
            return false;
        }
        PartnerDetailsFragmentArgs partnerDetailsFragmentArgs = (PartnerDetailsFragmentArgs) obj;
        if (Intrinsics.areEqual(this.component, partnerDetailsFragmentArgs.component) && this.partnerId == partnerDetailsFragmentArgs.partnerId) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // E.g. a component hash of 3 with partnerId 5 gives 98; large hashes wrap on int overflow.
        return (this.component.hashCode() * 31) + this.partnerId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PartnerDetailsFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", partnerId=");
        return android.support.v4.media.a_2.k(sb, this.partnerId, ')');
    }
}
