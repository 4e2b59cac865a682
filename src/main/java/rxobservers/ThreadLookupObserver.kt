package rxobservers

/**
 * The new conversation's lookup of a thread with the chosen friend: ViewModelCallback kind 16,
 * which R8 merged with the other view models' network observers.
 */
typealias ThreadLookupObserver = app.viewmodels.ViewModelCallback
