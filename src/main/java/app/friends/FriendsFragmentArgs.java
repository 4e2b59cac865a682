/*
 * Holds the three navigation arguments for the friends screen and rebuilds them from a Bundle.
 * Equality, hashing and text form cover all three fields. deepLink may be null, and both ids fall
 * back to -1 when their keys are absent.
 */
package app.friends;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import g.l_2;

public final class FriendsFragmentArgs implements NavArgs {

    /**
     * Null when the l_2.B check in fromBundle fails, or when the bundle holds no string under
     * deep_link.
     */
    public final String deepLink;
    /**
     * -1 when the bundle has no invitation_id key. A stored -1 looks the same, so -1 does not
     * prove the key was missing.
     */
    public final int invitationId;
    public final int friendId;

    public FriendsFragmentArgs(String deepLink, int invitationId, int friendId) {
        this.deepLink = deepLink;
        this.invitationId = invitationId;
        this.friendId = friendId;
    }

    /**
     * No key is required here. An empty Bundle yields (null, -1, -1), because getString returns
     * null for a missing key.
     */
    public static final FriendsFragmentArgs fromBundle(Bundle bundle) {
        String deepLink;
        int invitationId;
        if (l_2.B(bundle, "bundle", FriendsFragmentArgs.class, "deep_link")) {
            deepLink = bundle.getString("deep_link");
        } else {
            deepLink = null;
        }
        if (bundle.containsKey("invitation_id")) {
            invitationId = bundle.getInt("invitation_id");
        } else {
            invitationId = -1;
        }
        return new FriendsFragmentArgs(deepLink, invitationId, bundle.containsKey("friend_id") ? bundle.getInt("friend_id") : -1);
    }

    /**
     * deepLink is compared through wr.g_2.b, and the two ids by plain int equality. All three must
     * match.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FriendsFragmentArgs)) {
            return false;
        }
        FriendsFragmentArgs friendsFragmentArgs = (FriendsFragmentArgs) obj;
        if (!wr.g_2.b(this.deepLink, friendsFragmentArgs.deepLink)) {
            return false;
        }
        if (this.invitationId != friendsFragmentArgs.invitationId) {
            return false;
        }
        if (this.friendId != friendsFragmentArgs.friendId) {
            return false;
        }
        return true;
    }

    /**
     * Uses the usual 31-multiplier chain, with a null deepLink counted as 0. Example: deepLink
     * null, invitationId 2 and friendId 3 give (0*31+2)*31+3 = 65.
     */
    public int hashCode() {
        String str = this.deepLink;
        return ((str == null ? 0 : str.hashCode()) * 31 + this.invitationId) * 31 + this.friendId;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FriendsFragmentArgs(deepLink=");
        builder.append(this.deepLink);
        builder.append(", invitationId=");
        builder.append(this.invitationId);
        builder.append(", friendId=");
        return android.support.v4.media.a_2.k(builder, this.friendId, ')');
    }
}
