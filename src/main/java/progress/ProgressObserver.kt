package progress

/** Binds a loading LiveData to an overlay; the name the user profile and user-actions screens give LoadingScreenBinder. */
typealias ProgressObserver = LoadingScreenBinder
