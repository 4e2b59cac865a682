package networkobservers

/** The network-aware observer of a use case's result (its kinds as BooleanObserver's). */
typealias NetworkStateObserver = agenda.BooleanObserver
