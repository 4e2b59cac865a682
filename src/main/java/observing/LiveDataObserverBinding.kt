package observing

/** Binds a loading LiveData to an overlay; the name the check-in list gives progress.LoadingScreenBinder. */
typealias LiveDataObserverBinding = progress.LoadingScreenBinder
