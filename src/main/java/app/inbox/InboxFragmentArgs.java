/*
 * Navigation arguments for the inbox screen, holding one optional deep link string that fromBundle
 * rebuilds from a Bundle; equality, hash and text form depend only on that string.
 */
package app.inbox;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import g.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class InboxFragmentArgs implements NavArgs {
    public final String deepLink;

    public InboxFragmentArgs(String deepLink) {
        this.deepLink = deepLink;
    }

    public static final InboxFragmentArgs fromBundle(Bundle bundle) {
        // When l_2.B returns false, the deep link is left null instead of throwing, so a Bundle
        // without "deep_link" still yields valid arguments.
        String deepLink = l_2.B(bundle, "bundle", InboxFragmentArgs.class, "deep_link") ? bundle.getString("deep_link") : null;
        return new InboxFragmentArgs(deepLink);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof InboxFragmentArgs)) {
            return false;
        } else {
            InboxFragmentArgs other = (InboxFragmentArgs) object;
            return Intrinsics.areEqual(this.deepLink, other.deepLink);
        }
    }

    @Override
    public int hashCode() {
        return this.deepLink == null ? 0 : this.deepLink.hashCode();
    }

    @Override
    public String toString() {
        return l_2.k(new StringBuilder("InboxFragmentArgs(deepLink="), this.deepLink, ')');
    }
}
