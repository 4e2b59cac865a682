package networkstate

/** Shows a progress view while a loading LiveData holds true (the exhibitor details screen's name). */
typealias NetworkStateHandler = progress.LoadingScreenBinder
