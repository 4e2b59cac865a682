/*
 * Describes the navigation action from the add-discussion-question screen to its moderation
 * dialog, carrying a session id and the event colors. getArguments stores the id as an Int. It
 * stores the colors as Parcelable or Serializable, chosen by a runtime check on the class, and
 * throws if the class is neither. equals and hashCode compare both values.
 */
package com.quaderel.app.navigation.discussion

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.wire.R
import java.io.Serializable

class ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog(
    val sessionId: Int,
    val eventColors: EventColorsDomainModel
) : NavDirections {
    private val actionId: Int = R.id.action_addDiscussionQuestionFragment_to_addDiscussionQuestionModerationDialog

    override fun getActionId(): Int = actionId

    override fun getArguments(): Bundle {
        val result = Bundle()
        result.putInt("session_id", this.sessionId)
        // eventColors is non-null, so the cast never yields null, and the branch depends only on
        // the declared class.
        if (Parcelable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            result.putParcelable("event_colors", this.eventColors as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(EventColorsDomainModel::class.java)) {
            result.putSerializable("event_colors", this.eventColors as Serializable)
        } else {
            throw UnsupportedOperationException(EventColorsDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }

        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog) return false
        if (sessionId != other.sessionId) return false
        if (eventColors != other.eventColors) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash starts from the raw id; for example, id 7 and a colors hash of 2 give 31*7+2 =
        // 219.
        var result = sessionId
        result = 31 * result + eventColors.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionAddDiscussionQuestionFragmentToAddDiscussionQuestionModerationDialog(sessionId=$sessionId, eventColors=$eventColors)"
    }
}
