package addthread

/**
 * States of the new-thread (recipient picker) screen. Open (not sealed): the thread lookup's
 * states, ThreadSelected and ThreadNotSelected (UserThreadFound and OpenThreadWithRecipient here),
 * are Java classes that ViewModelCallback kind 16 posts.
 */
abstract class AddInboxThreadUIModel

/** A page of friends was loaded. */
class PageLoaded(@JvmField val hasMorePages: Boolean, @JvmField val nextCursor: String?) : AddInboxThreadUIModel()

object EndOfList : AddInboxThreadUIModel()

object Failed : AddInboxThreadUIModel()

/** The list was reloaded from the start; carrier holds the new paging state. */
class Refreshed(@JvmField val carrier: PageLoaded) : AddInboxThreadUIModel()
