package app.inbox2

import com.quaderel.domain.inbox.InboxMessageState
import com.quaderel.domain.user.UserDomainModel

/**
 * One message of an inbox thread as the thread screen lists it (wrapped by InboxMessageListItem;
 * MultiTypeDiffCallback type 4 compares body, subtitle, sender and state). Also imported as
 * inbox.InboxMessageDomainModel.
 */
data class InboxMessageModel(
    @JvmField val body: String?,
    @JvmField val subtitle: String?,
    @JvmField val sender: UserDomainModel?,
    @JvmField val state: InboxMessageState
)
