package addthread

import app.inbox2.InboxThreadDomainModel

/** States of the new-thread (recipient picker) screen. */
sealed class AddInboxThreadUIModel

/** No thread exists with the chosen recipient yet; open an empty one. */
object OpenThreadWithRecipient : AddInboxThreadUIModel()

/** A thread with the chosen recipient already exists. */
class UserThreadFound(@JvmField val inboxThreadMapped: InboxThreadDomainModel) : AddInboxThreadUIModel()

/** A page of friends was loaded. */
class PageLoaded(@JvmField val hasMorePages: Boolean, @JvmField val nextCursor: String?) : AddInboxThreadUIModel()

object EndOfList : AddInboxThreadUIModel()

object Failed : AddInboxThreadUIModel()

/** The list was reloaded from the start; carrier holds the new paging state. */
class Refreshed(@JvmField val carrier: PageLoaded) : AddInboxThreadUIModel()
