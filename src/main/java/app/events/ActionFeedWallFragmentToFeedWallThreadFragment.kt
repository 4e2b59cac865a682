/*
 * Navigation action from the feed wall to a thread screen. It pairs the action id with a Bundle
 * that holds the component, the channel id, the thread id and an optional shared-transition key,
 * each under a fixed string key that the destination must read back.
 */
package app.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class ActionFeedWallFragmentToFeedWallThreadFragment(
    val component: ComponentDomainModel,
    val channelId: Int,
    val threadId: Int,
    val sharedTransitionKey: String?
) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedWallFragment_to_feedWallThreadFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // The branch is chosen from the declared class ComponentDomainModel, not from the
            // runtime object, so every instance takes the same branch. If that class is neither
            // Parcelable nor Serializable, building the arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putParcelable("component", component as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ComponentDomainModel::class.java)) {
                result.putSerializable("component", component as Serializable)
            } else {
                throw UnsupportedOperationException(
                    ComponentDomainModel::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            result.putInt("channel_id", channelId)
            result.putInt("thread_id", threadId)
            // A null key is still written, as a null entry, so the key is always present in the
            // Bundle.
            result.putString("shared_transition_key", sharedTransitionKey)
            return result
        }
}
