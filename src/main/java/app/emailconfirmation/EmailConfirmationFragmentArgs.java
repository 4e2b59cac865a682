/*
 * Holds the two arguments that the email confirmation screen receives through navigation: the view
 * tag of the previous screen and the email address. fromBundle rebuilds them from a Bundle,
 * requiring both keys and rejecting a null email, and throws IllegalArgumentException naming the
 * key when a rule fails. The click listener reads email for the resend request and sourceViewTag
 * when navigating to login. equals, hashCode and toString cover both fields.
 */
package app.emailconfirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.app.firebase.analytics.ViewTag;

import java.io.Serializable;
import java.util.Objects;

/**
 * EmailConfirmationFragment args.
 *
 * sourceViewTag: A {@link ViewTag} that will specify which view was the previous view.
 */
public final class EmailConfirmationFragmentArgs implements NavArgs {
    public final ViewTag sourceViewTag;
    public final String email;

    public EmailConfirmationFragmentArgs(ViewTag sourceViewTag, String email) {
        this.sourceViewTag = sourceViewTag;
        this.email = email;
    }

    public static final EmailConfirmationFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set first so that bundle.get can unmarshal the app's ViewTag class.
        bundle.setClassLoader(EmailConfirmationFragmentArgs.class.getClassLoader());
        ViewTag __sourceViewTag;
        // Unlike email, the tag key is required but a stored null is accepted and kept.
        if (bundle.containsKey("source_view_tag")) {
            if (Parcelable.class.isAssignableFrom(ViewTag.class)
                    || Serializable.class.isAssignableFrom(ViewTag.class)) {
                // bundle.get returns the stored object however it was put, so one read covers both
                // Parcelable and Serializable tags.
                __sourceViewTag = (ViewTag) bundle.get("source_view_tag");
            } else {
                throw new UnsupportedOperationException(ViewTag.class.getName()
                        .concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
        } else {
            throw new IllegalArgumentException("Required argument \"source_view_tag\" is missing "
                    + "and does not have an android:defaultValue");
        }
        String __email;
        if (bundle.containsKey("email")) {
            __email = bundle.getString("email");
            // getString yields null for a stored null, so an email key that is present but null is
            // refused here.
            if (__email == null) {
                throw new IllegalArgumentException("Argument \"email\" is marked as non-null "
                        + "but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"email\" is missing and "
                    + "does not have an android:defaultValue");
        }
        return new EmailConfirmationFragmentArgs(
            __sourceViewTag, __email
        );
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof EmailConfirmationFragmentArgs)) {
            return false;
        }
        EmailConfirmationFragmentArgs other = (EmailConfirmationFragmentArgs) o;
        if (!Objects.equals(sourceViewTag, other.sourceViewTag)) {
            return false;
        }
        if (!Objects.equals(email, other.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (sourceViewTag == null ? 0 : sourceViewTag.hashCode()) * 31;
        // Unlike sourceViewTag, email is hashed without a null check, so this relies on email
        // being non-null, as fromBundle guarantees.
        return email.hashCode() + result;
    }

    @Override
    public final String toString() {
        return new StringBuilder("EmailConfirmationFragmentArgs(sourceViewTag=").append(sourceViewTag)
                .append(", email=").append(email).append(')').toString();
    }
}
