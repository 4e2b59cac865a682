package loadingstate

/** Binds a loading LiveData to an overlay (the feed wall thread screen's name for it). */
typealias LoadingStateObserver = progress.LoadingScreenBinder

/** The same binder, under the post screen's name. */
typealias LoadingObserver = progress.LoadingScreenBinder
