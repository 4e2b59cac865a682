/*
 * Holds the arguments for opening a user profile: a user id key, an optional deep link and an
 * exhibitor-contact flag. getArguments() places them in a new Bundle under fixed keys, and a()
 * returns the action id set in the constructor. equals, hashCode and toString use all three
 * fields, so equal inputs give equal actions.
 */
package app.navigation;

import android.os.Bundle;

import c1.v_2;

import com.quaderel.wire.R;

public final class UserProfileFragmentAction implements v_2 {
    public final int actionId;
    public final String deepLink;
    public final String extraUserIdKey;
    public final boolean isExhibitorContactUser;

    public UserProfileFragmentAction(String extraUserIdKey, String deepLink, boolean isExhibitorContactUser) {
        wr.g_2.i(extraUserIdKey, "extraUserIdKey");
        this.extraUserIdKey = extraUserIdKey;
        this.deepLink = deepLink;
        this.isExhibitorContactUser = isExhibitorContactUser;
        this.actionId = R.id.action_global_userProfileFragment;
    }

    @Override
    public final int a() {
        return this.actionId;
    }

    @Override
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // deepLink may be null and is then stored as null. The flag is always written, so a reader
        // never finds it missing.
        bundle.putString("extra_user_id_key", this.extraUserIdKey);
        bundle.putString("deep_link", this.deepLink);
        bundle.putBoolean("is_exhibitor_contact_user", this.isExhibitorContactUser);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UserProfileFragmentAction)) {
            return false;
        }
        UserProfileFragmentAction userProfileFragmentAction = (UserProfileFragmentAction) obj;
        return wr.g_2.b(this.extraUserIdKey, userProfileFragmentAction.extraUserIdKey) && wr.g_2.b(this.deepLink, userProfileFragmentAction.deepLink) && this.isExhibitorContactUser == userProfileFragmentAction.isExhibitorContactUser;
    }

    @Override
    public final int hashCode() {
        // extraUserIdKey is hashed with no null check, so it must be non-null. With "a" (hash 97),
        // a null deepLink and the flag true: (97*31+0)*31+1 = 93218.
        int hashCode = this.extraUserIdKey.hashCode() * 31;
        String deepLink = this.deepLink;
        return ((hashCode + (deepLink == null ? 0 : deepLink.hashCode())) * 31) + (this.isExhibitorContactUser ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ActionGlobalUserProfileFragment(extraUserIdKey=");
        builder.append(this.extraUserIdKey);
        builder.append(", deepLink=");
        builder.append(this.deepLink);
        builder.append(", isExhibitorContactUser=");
        builder.append(this.isExhibitorContactUser);
        builder.append(')');
        return builder.toString();
    }
}
