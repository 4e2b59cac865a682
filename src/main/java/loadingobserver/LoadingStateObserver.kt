package loadingobserver

/** Binds a loading LiveData to an overlay; the name the list screens give progress.LoadingScreenBinder. */
typealias LoadingStateObserver = progress.LoadingScreenBinder
