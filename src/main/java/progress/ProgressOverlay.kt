package progress

/** A screen's loading overlay, under the name PelraVanAcceptedFragment imports. */
typealias ProgressOverlay = app.loading.ProgressOverlay
