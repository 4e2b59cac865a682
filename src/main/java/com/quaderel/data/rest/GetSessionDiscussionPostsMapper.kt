/*
 * Maps the session discussion answer entries one to one with
 * RestModelMapper.toSessionDiscussionPost, as a function object that can stand in for a matching
 * mapping function.
 */
package com.quaderel.data.rest

import agenda.SessionDiscussionPostDomainModel
import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.agenda.SessionDiscussionPostResponse

/**
 * The questions of a session discussion, in answer order.
 */
class GetSessionDiscussionPostsMapper : (List<SessionDiscussionPostResponse>) -> List<SessionDiscussionPostDomainModel> {
    /**
     * Empty input gives an empty list.
     */
    override fun invoke(response: List<SessionDiscussionPostResponse>): List<SessionDiscussionPostDomainModel> =
        response.map { RestModelMapper.toSessionDiscussionPost(it) }
}
