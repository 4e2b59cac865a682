/*
 * Takes the comment list out of a feed wall answer with metadata and maps each comment through
 * RestModelMapper.toFeedWallComment, keeping order.
 */
package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.feedwall.FeedWallCommentsWithMetaResponse
import model.CommentSummary

/**
 * Every comment gets the thread it was loaded for.
 */
class GetFeedWallCommentsMapper(
    private val threadId: Int
) : (FeedWallCommentsWithMetaResponse) -> List<CommentSummary> {
    /**
     * Only the comments are read; the metadata is dropped.
     */
    override fun invoke(response: FeedWallCommentsWithMetaResponse): List<CommentSummary> =
        response.comments.map { RestModelMapper.toFeedWallComment(it, threadId) }
}
