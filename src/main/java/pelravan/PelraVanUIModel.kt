package pelravan

import app.inbox2.InboxThreadDomainModel
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel
import com.quaderel.domain.user.UserDomainModel

/** One-shot UI state of the business-matching lists, posted to PelraVanViewModel.trigger. Not sealed: screens handle only some states. */
abstract class PelraVanUIModel

/** Open the existing chat thread with user. */
data class ConversationState(val thread: InboxThreadDomainModel, val user: UserDomainModel) : PelraVanUIModel()

/** No chat with user yet: start a new one. */
data class NewConversationState(val user: UserDomainModel) : PelraVanUIModel()

/** A pending invitation was picked, to be answered on the meeting screen. */
data class MeetingSelectedState(val selectedMeeting: PelraVanMeetingDomainModel) : PelraVanUIModel()

object MeetingAcceptedState : PelraVanUIModel()

object MeetingDeclinedState : PelraVanUIModel()

object MeetingDeletedState : PelraVanUIModel()
