package com.quaderel.data.rest

import com.quaderel.data.mapper.RestModelMapper
import com.quaderel.data.rest.model.feedwall.FeedWallCommentResponse
import model.CommentSummary

/**
 * The edited comment with its author, tied to the thread it was edited in.
 */
class EditFeedWallCommentMapper(private val threadId: Int) : (FeedWallCommentResponse) -> CommentSummary {
    override fun invoke(response: FeedWallCommentResponse): CommentSummary =
        RestModelMapper.toFeedWallComment(response, threadId)
}
