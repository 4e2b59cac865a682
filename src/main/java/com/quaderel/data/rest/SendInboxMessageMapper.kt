package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.inbox.InboxMessageResponse
import app.inbox.model.InboxMessage

/**
 * The sent message, tied to the thread it was sent to.
 */
class SendInboxMessageMapper(private val threadId: Int) : (InboxMessageResponse) -> InboxMessage {
    override fun invoke(response: InboxMessageResponse): InboxMessage =
        RestModelMapper.toInboxMessage(response, threadId)
}
