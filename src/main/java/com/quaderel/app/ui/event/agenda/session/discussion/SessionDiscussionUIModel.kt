package com.quaderel.app.ui.event.agenda.session.discussion

import com.quaderel.app.model.sort.SortItem
import com.quaderel.domain.user.UserDomainModel

/** States and one-off actions of the session Q&A screen. */
sealed class SessionDiscussionUIModel {
    object SuccessModel : SessionDiscussionUIModel()
    object ErrorModel : SessionDiscussionUIModel()
    /** Opens the options popup for one post. */
    class SessionDiscussionOptionsManageModel(
        @JvmField val postId: Int,
        @JvmField val userDomainModel: UserDomainModel?,
        @JvmField val isOwnPost: Boolean
    ) : SessionDiscussionUIModel()
    object SessionQuestionDeleteSuccess : SessionDiscussionUIModel()
    object SessionQuestionDeleteFail : SessionDiscussionUIModel()
    class ShowSort(@JvmField val sort: List<SortItem>) : SessionDiscussionUIModel()
}
