/*
 * Turns a newly created inbox thread answer into the domain thread.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.inbox.InboxThreadResponse
import inbox.InboxThreadDomainModel

class CreateInboxThreadMapper : (InboxThreadResponse) -> InboxThreadDomainModel {
    /**
     * with() just puts RestModelMapper in scope for the unqualified toInboxThreadDetail call.
     */
    override fun invoke(response: InboxThreadResponse): InboxThreadDomainModel =
        with(RestModelMapper) { toInboxThreadDetail(response) }
}
