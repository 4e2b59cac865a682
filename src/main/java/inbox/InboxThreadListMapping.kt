@file:JvmName("InboxThreadListMapping")

package inbox

import app.inbox2.InboxThreadDomainModel as InboxThreadListModel
import com.quaderel.data.mapper.DataModelMapper

/**
 * A thread as the REST layer stores it (thread row, its last message, its participants) as the
 * inbox screens show it: with the participant other than the signed-in user (myId).
 */
fun InboxThreadDomainModel.toListModel(myId: String?): InboxThreadListModel {
    val other = users.firstOrNull { it.id != myId } ?: users.firstOrNull()
    return InboxThreadListModel(
        thread.threadId,
        thread.threadName,
        other?.let { DataModelMapper.toUserProfileDomainModel(it) },
        messages.message.orEmpty(),
        messages.createdAt.orEmpty(),
        thread.updatedAt,
        thread.readAt,
        thread.localReadAt
    )
}
