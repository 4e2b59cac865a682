/*
 * Navigation action from the notifications list to the details screen, passing one notification as
 * its only argument.
 */
package of

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class NotificationDetailsAction(val notification: NotificationDomainModel) : NavDirections {

    override fun getActionId(): Int = R.id.action_notificationsFragment_to_notificationDetailsFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Stores the notification under the key notification, as Parcelable if its declared
            // class allows it, else as Serializable; if it is neither,
            // UnsupportedOperationException is thrown and no Bundle is returned.
            if (Parcelable::class.java.isAssignableFrom(NotificationDomainModel::class.java)) {
                result.putParcelable("notification", this.notification as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(NotificationDomainModel::class.java)) {
                result.putSerializable("notification", this.notification as Serializable)
            } else {
                throw UnsupportedOperationException(NotificationDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    /**
     * Prints under the action's label rather than the class name.
     */
    override fun toString(): String =
        "ActionNotificationsFragmentToNotificationDetailsFragment(notification=$notification)"
}
