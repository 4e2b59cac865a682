/*
 * Navigation arguments for the user actions dialog, holding one required GetEventUserDomainBody.
 * fromBundle rebuilds it from a Bundle through three checks. The "domain_body" key must pass
 * l_2.B, the body type must be Parcelable or Serializable, and the stored value must be non-null.
 * Each failure throws instead of falling back to a default.
 */
package app.user;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.user.body.GetEventUserDomainBody;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class UserActionsDialogFragmentArgs implements NavArgs {
    public final GetEventUserDomainBody domainBody;

    public UserActionsDialogFragmentArgs(GetEventUserDomainBody domainBody) {
        this.domainBody = domainBody;
    }

    public static final UserActionsDialogFragmentArgs fromBundle(Bundle bundle) {
        if (!l_2.B(bundle, "bundle", UserActionsDialogFragmentArgs.class, "domain_body")) {
            throw new IllegalArgumentException("Required argument \"domain_body\" is missing and does not have an android:defaultValue");
        }
        // This class check runs on every call and does not depend on the Bundle, so for this type
        // it either always throws or never throws.
        if (!Parcelable.class.isAssignableFrom(GetEventUserDomainBody.class)
                && !Serializable.class.isAssignableFrom(GetEventUserDomainBody.class)) {
            throw new UnsupportedOperationException(GetEventUserDomainBody.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        GetEventUserDomainBody domainBody = (GetEventUserDomainBody) bundle.get("domain_body");
        // A Bundle can hold the key with a null value; this test rejects that case, so arguments
        // returned by fromBundle always hold a body.
        if (domainBody == null) {
            throw new IllegalArgumentException("Argument \"domain_body\" is marked as non-null but was passed a null value.");
        }
        return new UserActionsDialogFragmentArgs(domainBody);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof UserActionsDialogFragmentArgs)) {
            return false;
        } else {
            UserActionsDialogFragmentArgs other = (UserActionsDialogFragmentArgs) object;
            return Intrinsics.areEqual(this.domainBody, other.domainBody);
        }
    }

    @Override
    public int hashCode() {
        return this.domainBody.hashCode();
    }

    @Override
    public String toString() {
        return "UserActionsDialogFragmentArgs(domainBody=" + this.domainBody + ')';
    }
}
