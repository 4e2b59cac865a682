package loadingstate

/** Binds a loading LiveData to an overlay (the feed wall thread screen's name for it). */
typealias LoadingStateObserver = progress.LoadingScreenBinder
