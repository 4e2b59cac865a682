/*
 * Navigation action from the feed wall to the post thread screen. It carries the component,
 * channel id and thread id in a Bundle under fixed keys, and writes out hashCode and toString by
 * hand, both listing component first.
 */
package app.events

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.wire.R
import java.io.Serializable

data class ActionFeedWallFragmentToPostFeedWallThreadFragment(
    val channelId: Int,
    val threadId: Int,
    val component: ComponentDomainModel
) : NavDirections {
    override fun getActionId(): Int = R.id.action_feedWallFragment_to_postFeedWallThreadFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // As in the other feed-wall action, the component is stored as Parcelable if its
            // declared class allows it, otherwise as Serializable, and otherwise building the
            // arguments throws.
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
            return result
        }

    /**
     * Hashes the same three fields that the generated equals compares, so equal actions hash
     * alike; for component hash 1, channelId 2 and threadId 3 the result is (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int = (component.hashCode() * 31 + channelId) * 31 + threadId

    override fun toString(): String =
        "ActionFeedWallFragmentToPostFeedWallThreadFragment(component=$component, channelId=$channelId, threadId=$threadId)"
}
