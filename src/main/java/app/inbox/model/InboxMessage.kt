package app.inbox.model

import com.quaderel.domain.inbox.InboxMessageState

/**
 * Row of inbox_messages (SqlInsertAdapter kind 3; read by CursorListMapper kind 3). Built
 * positionally from a row and with named arguments from the REST response (RestModelMapper).
 * createdAt and updatedAt keep the server's text; state is stored as its code.
 */
class InboxMessage(
    id: Int,
    text: String?,
    tempId: String?,
    createdAt: String?,
    updatedAt: String?,
    threadId: Int,
    userId: String?,
    state: InboxMessageState
) {
    @JvmField val messageId: Int = id
    @JvmField val message: String? = text
    @JvmField val tempId: String? = tempId
    @JvmField val createdAt: String? = createdAt
    @JvmField val updatedAt: String? = updatedAt
    @JvmField val threadId: Int = threadId
    @JvmField val userId: String? = userId
    @JvmField val state: InboxMessageState = state
}
