/*
 * Takes the message list out of an inbox answer and maps each message through
 * RestModelMapper.toInboxMessage, keeping order; nothing else in the answer is read.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.inbox.InboxMessagesResponse
import app.inbox.model.InboxMessage

/**
 * Every message gets the thread it was loaded for.
 */
class GetInboxMessagesMapper(
    private val threadId: Int
) : (InboxMessagesResponse) -> List<InboxMessage> {
    override fun invoke(response: InboxMessagesResponse): List<InboxMessage> =
        response.messages.map { RestModelMapper.toInboxMessage(it, threadId) }
}
