package networkview

/** Binds a loading LiveData to an overlay; the name the invitations screen gives progress.LoadingScreenBinder. */
typealias NetworkObserverView = progress.LoadingScreenBinder
