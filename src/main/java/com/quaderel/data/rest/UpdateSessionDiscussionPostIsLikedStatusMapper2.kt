package com.quaderel.data.rest

import com.quaderel.data.rest.model.agenda.SessionDiscussionPostRatingResponse

/**
 * The new like counter and state are passed on unchanged.
 */
class UpdateSessionDiscussionPostIsLikedStatusMapper2 : (SessionDiscussionPostRatingResponse) -> SessionDiscussionPostRatingResponse {
    override fun invoke(response: SessionDiscussionPostRatingResponse): SessionDiscussionPostRatingResponse =
        response
}
