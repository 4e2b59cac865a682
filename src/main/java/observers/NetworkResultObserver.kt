package observers

/** The check-in list's observer of the badge configuration's load: its loading and network states only. */
typealias NetworkResultObserver = observer.NetworkSingleObserver
