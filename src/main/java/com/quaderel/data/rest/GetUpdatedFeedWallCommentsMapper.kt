/*
 * Takes the comment list out of a feed wall answer and maps each comment with
 * RestModelMapper.toFeedWallComment, exactly as GetFeedWallCommentsMapper does.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.feedwall.FeedWallCommentsWithMetaResponse
import model.CommentSummary

/**
 * Comments changed since the timestamp, in answer order.
 */
class GetUpdatedFeedWallCommentsMapper(
    private val threadId: Int
) : (FeedWallCommentsWithMetaResponse) -> List<CommentSummary> {
    /**
     * The metadata part of the answer is not read.
     */
    override fun invoke(response: FeedWallCommentsWithMetaResponse): List<CommentSummary> =
        response.comments.map { RestModelMapper.toFeedWallComment(it, threadId) }
}
