/*
 * Maps an inbox threads answer through the same RestModelMapper.toInboxThreads call as the plain
 * thread list; only the flag differs.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse
import inbox.InboxThreadsDomainModel

/**
 * Archived threads are marked read.
 */
class GetInboxArchivedThreadsMapper : (InboxThreadsResponse) -> InboxThreadsDomainModel {
    /**
     * The flag is true here and false in GetInboxThreadsMapper.
     */
    override fun invoke(response: InboxThreadsResponse): InboxThreadsDomainModel =
        RestModelMapper.toInboxThreads(response, true)
}
