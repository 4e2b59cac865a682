/*
 * Holds the one navigation argument for a notification details screen and rebuilds it from a
 * Bundle. fromBundle reads the "notification" key and throws rather than return an object whose
 * notification is null. equals, hashCode and toString all rest on that single field.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.notifications.NotificationDomainModel;

import g.l_2;

import java.io.Serializable;

public final class NotificationDetailsFragmentArgs implements NavArgs {
    public final NotificationDomainModel notification;

    public NotificationDetailsFragmentArgs(NotificationDomainModel notificationDomainModel) {
        this.notification = notificationDomainModel;
    }

    public static final NotificationDetailsFragmentArgs fromBundle(Bundle bundle) {
        NotificationDomainModel notificationDomainModel;
        // The key is checked before its value is read, so a missing argument and an argument
        // stored as null give different IllegalArgumentException messages.
        if (!l_2.B(bundle, "bundle", NotificationDetailsFragmentArgs.class, "notification")) {
            throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
        }
        // Both class checks test a fixed type, so every call takes the same branch. Only the
        // Parcelable or Serializable branch reads the value, using the untyped get plus a cast.
        if (Parcelable.class.isAssignableFrom(NotificationDomainModel.class) || Serializable.class.isAssignableFrom(NotificationDomainModel.class)) {
            notificationDomainModel = (NotificationDomainModel) bundle.get("notification");
            if (notificationDomainModel == null) {
                throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(NotificationDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        return new NotificationDetailsFragmentArgs(notificationDomainModel);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return !(obj instanceof NotificationDetailsFragmentArgs) ? false : wr.g_2.b(this.notification, ((NotificationDetailsFragmentArgs) obj).notification);
    }

    @Override
    public final int hashCode() {
        return this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationDetailsFragmentArgs(notification=" + this.notification + ")";
    }
}
