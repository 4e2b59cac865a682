package observers

/** Shows a loading indicator while a view model's loading LiveData holds true. */
typealias LoadingStateObserver = progress.LoadingScreenBinder
