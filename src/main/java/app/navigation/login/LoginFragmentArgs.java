package app.navigation.login;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.quaderel.app.firebase.analytics.ViewTag;

import java.util.Objects;

/**
 * LoginFragment's arguments (Safe Args' generated class, written by hand): the screen that asked for
 * sign-in, the event (-1 for none), the authorization mode, and the token of a sign-in link the
 * screen was opened with (the magic_link deep link), or null.
 */
public final class LoginFragmentArgs implements NavArgs {
    public final ViewTag sourceViewTag;
    public final int eventId;
    public final String authorizationMode;
    public final String magicLinkToken;

    public LoginFragmentArgs(ViewTag sourceViewTag, int eventId, String authorizationMode, String magicLinkToken) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
        this.authorizationMode = authorizationMode;
        this.magicLinkToken = magicLinkToken;
    }

    @NonNull
    public static LoginFragmentArgs fromBundle(@NonNull Bundle bundle) {
        bundle.setClassLoader(LoginFragmentArgs.class.getClassLoader());
        return new LoginFragmentArgs((ViewTag) bundle.getParcelable("source_view_tag"), bundle.getInt("event_id", -1),
                bundle.getString("authorization_mode"), bundle.getString("magic_link_token"));
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LoginFragmentArgs)) {
            return false;
        }
        LoginFragmentArgs args = (LoginFragmentArgs) other;
        return Objects.equals(sourceViewTag, args.sourceViewTag) && eventId == args.eventId
                && Objects.equals(authorizationMode, args.authorizationMode) && Objects.equals(magicLinkToken, args.magicLinkToken);
    }

    @Override
    public int hashCode() {
        return Objects.hash(sourceViewTag, eventId, authorizationMode, magicLinkToken);
    }
}
