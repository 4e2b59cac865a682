package network

/** Binds a screen's loading overlay to its view model's loading state, under the name PelraVanAcceptedFragment imports. */
typealias NetworkStateHandler = providers.ProvidersModule
