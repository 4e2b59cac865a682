/*
 * Converts the answer to a posted session discussion entry into SessionDiscussionPostDomainModel
 * by handing the whole response to RestModelMapper.toSessionDiscussionPost.
 */
package com.quaderel.data.rest

import agenda.SessionDiscussionPostDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.agenda.SessionDiscussionPostResponse

/**
 * The question just posted.
 */
class SendSessionDiscussionPostMapper : (SessionDiscussionPostResponse) -> SessionDiscussionPostDomainModel {
    override fun invoke(response: SessionDiscussionPostResponse): SessionDiscussionPostDomainModel =
        RestModelMapper.toSessionDiscussionPost(response)
}
