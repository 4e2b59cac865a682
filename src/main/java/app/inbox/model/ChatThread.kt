package app.inbox.model

/**
 * Row of inbox_threads (SqlInsertAdapter kind 4; read by CursorListMapper kinds 4 and 5). Built
 * positionally from a row and with named arguments from the REST response (RestModelMapper);
 * the Java readers use the field names. readAt and localReadAt stay null until the thread is
 * read; isArchived is stored as 1 or 0.
 */
class ChatThread(
    id: Int,
    name: String?,
    createdAt: Long,
    updatedAt: Long,
    messageReadAt: Long?,
    threadReadAt: Long?,
    isRead: Boolean
) {
    @JvmField val threadId: Int = id
    @JvmField val threadName: String? = name
    @JvmField val createdAt: Long = createdAt
    @JvmField val updatedAt: Long = updatedAt
    @JvmField val readAt: Long? = messageReadAt
    @JvmField val localReadAt: Long? = threadReadAt
    @JvmField val isArchived: Boolean = isRead
}
