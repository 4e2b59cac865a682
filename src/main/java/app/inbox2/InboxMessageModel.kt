package app.inbox2

import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.user.UserDomainModel

/**
 * One message of an inbox thread as the thread screen lists it (wrapped by InboxMessageListItem;
 * MultiTypeDiffCallback type 4 compares body, subtitle, sender and state). Also imported as
 * inbox.InboxMessageDomainModel. id, threadId and tempId (the client's id of a message sent from
 * here) are what a resend of a failed message sends again (ResendInboxMessageDomainBody).
 */
data class InboxMessageModel(
    @JvmField val body: String?,
    @JvmField val subtitle: String?,
    @JvmField val sender: UserDomainModel?,
    @JvmField val state: InboxMessageState,
    @JvmField val id: Int = 0,
    @JvmField val threadId: Int = 0,
    @JvmField val tempId: String? = null
)
