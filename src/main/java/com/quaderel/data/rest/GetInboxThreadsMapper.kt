/*
 * Maps the inbox threads answer to its domain model.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.inbox.InboxThreadsResponse
import inbox.InboxThreadsDomainModel

class GetInboxThreadsMapper : (InboxThreadsResponse) -> InboxThreadsDomainModel {
    /**
     * The false flag separates this list from GetInboxArchivedThreadsMapper, which passes true.
     */
    override fun invoke(response: InboxThreadsResponse): InboxThreadsDomainModel =
        RestModelMapper.toInboxThreads(response, false)
}
