package addthread

/** The new conversation's way to the thread screen: thread id (-1: none yet), title, recipient. */
typealias InboxThreadNavigation = app.navigation.InboxThreadFragmentAction

/** The new conversation's view model, which ViewModelCallback kind 16 knows as ThreadSelectionViewModel. */
typealias AddInboxThreadViewModel = threadselection.ThreadSelectionViewModel

/** A thread with the chosen friend exists (ViewModelCallback kind 16's ThreadSelected). */
typealias UserThreadFound = threadselection.ThreadSelected

/** No thread with the chosen friend yet: an empty one opens (ViewModelCallback kind 16's ThreadNotSelected). */
typealias OpenThreadWithRecipient = threadselection.ThreadNotSelected
