/*
 * Because the class is sealed, a when over its states can cover every case without an else. Object
 * states carry no data, and the class states expose @JvmField fields that Java lambdas such as
 * getUser's read directly.
 */
package com.quaderel.app.ui.global.profile.userprofile

import app.inbox2.InboxThreadDomainModel
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel

/** States of the user profile screen. */
sealed class UserProfileUIModel {
    /**
     * hideVideoCall is true when the loaded user's id equals the stored current user's uuid, as
     * getUser's map step builds it.
     */
    class UserLoaded(@JvmField val user: UserDomainModel, @JvmField val hideVideoCall: Boolean) : UserProfileUIModel()
    object FriendRequestSent : UserProfileUIModel()
    object FriendRemoved : UserProfileUIModel()
    class ThreadReady(@JvmField val thread: InboxThreadDomainModel) : UserProfileUIModel()
    object Sending : UserProfileUIModel()
    class AttendeesReady(@JvmField val count: Int, @JvmField val id: Int) : UserProfileUIModel()
    object NotAvailable : UserProfileUIModel()
    class Components(@JvmField val components: List<ComponentDomainModel>?) : UserProfileUIModel()
}
