/*
 * Holds the navigation arguments of the TormeTor screen and parses them from a Bundle. fromBundle
 * requires a non-null component. It reads user, deep link and domain body only when their keys are
 * present and leaves each null otherwise, and it checks that each object type can be stored in a
 * bundle before reading it. equals, hashCode and toString each use all four fields. The
 * constructor takes the domain body before the deep link, unlike the field order, so positional
 * calls must follow the parameter list.
 */
package app.selrelix;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.domain.user.body.GetEventUserDomainBody;

import g.l_2;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class TormeTorFragmentArgs implements NavArgs {

    /**
     * Non-null when built through fromBundle; hashCode dereferences it without a check.
     */
    public final ComponentDomainModel component;
    /**
     * Null when the user key is absent, or when it is present with a null value.
     */
    public final UserDomainModel user;
    public final String deepLink;
    /**
     * Null when domain_body is absent; unlike component, a present null value is accepted.
     */
    public final GetEventUserDomainBody domainBody;

    public TormeTorFragmentArgs(ComponentDomainModel componentDomainModel, UserDomainModel userDomainModel, GetEventUserDomainBody getEventUserDomainBody, String str) {

        this.component = componentDomainModel;
        this.user = userDomainModel;
        this.deepLink = str;
        this.domainBody = getEventUserDomainBody;
    }

    public static final TormeTorFragmentArgs fromBundle(Bundle bundle) {

        String string;
        GetEventUserDomainBody getEventUserDomainBody;
        if (!l_2.B(bundle, "bundle", TormeTorFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A null value is rejected below, while a value of another type fails this cast with
        // ClassCastException.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        UserDomainModel userDomainModel = null;
        if (bundle.containsKey("user")) {
            // This type check runs only when the key is present, so a bundle without a user never
            // reaches it.
            if (!Parcelable.class.isAssignableFrom(UserDomainModel.class) && !Serializable.class.isAssignableFrom(UserDomainModel.class)) {
                throw new UnsupportedOperationException(UserDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            // There is no null check here, so a user key mapped to null gives a null user rather
            // than an error.
            userDomainModel = (UserDomainModel) bundle.get("user");
        }
        UserDomainModel userDomainModel2 = userDomainModel;
        if (bundle.containsKey("deep_link")) {
            string = bundle.getString("deep_link");
        } else {
            string = null;
        }
        // Same optional pattern as user: an absent key and a null value both give a null body.
        if (bundle.containsKey("domain_body")) {
            if (!Parcelable.class.isAssignableFrom(GetEventUserDomainBody.class) && !Serializable.class.isAssignableFrom(GetEventUserDomainBody.class)) {
                throw new UnsupportedOperationException(GetEventUserDomainBody.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            getEventUserDomainBody = (GetEventUserDomainBody) bundle.get("domain_body");
        } else {
            getEventUserDomainBody = null;
        }
        return new TormeTorFragmentArgs(componentDomainModel, userDomainModel2, getEventUserDomainBody, string);
    }

    @Override
    public final boolean equals(Object o) {

        if (this == o) {
            return true;
        }
        if (!(o instanceof TormeTorFragmentArgs)) {
            return false;
        }
        TormeTorFragmentArgs other = (TormeTorFragmentArgs) o;
        if (!Intrinsics.areEqual(this.component, other.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.user, other.user)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, other.deepLink)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.domainBody, other.domainBody)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {

        // The same four fields feed equals and this method, so equal instances always get equal
        // hashes.
        ComponentDomainModel componentDomainModel = this.component;
        // Adding 0 leaves the component hash unchanged. Each later field is folded in as hash * 31
        // + fieldHash, and a null field adds 0.
        int hashCode = (componentDomainModel.hashCode() + 0) * 31;
        UserDomainModel userDomainModel = this.user;
        int i = 0;
        int hashCode2 = (hashCode + (userDomainModel == null ? 0 : userDomainModel.hashCode())) * 31;
        String str = this.deepLink;
        int hashCode3 = hashCode2 + (str == null ? 0 : str.hashCode());
        GetEventUserDomainBody body = this.domainBody;
        int hashCode4 = hashCode3 * 31;
        if (body != null) {
            i = body.hashCode();
        }
        // Example: with a component hash of 2 and the other three fields null, the result is ((2 *
        // 31 + 0) * 31 + 0) * 31 + 0 = 59582.
        return hashCode4 + i;
    }

    @Override
    public final String toString() {

        StringBuilder sb = new StringBuilder("TormeTorFragmentArgs(component=");
        ComponentDomainModel componentDomainModel = this.component;
        // The Object casts pick append(Object), which writes String.valueOf, so a null field
        // prints as null.
        sb.append((Object) componentDomainModel);
        sb.append(", user=");
        UserDomainModel userModel = this.user;
        sb.append((Object) userModel);
        sb.append(", deepLink=");
        String str = this.deepLink;
        sb.append(str);
        sb.append(", domainBody=");
        GetEventUserDomainBody body = this.domainBody;
        sb.append((Object) body);
        sb.append(')');
        return sb.toString();
    }
}
