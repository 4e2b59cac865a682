package overlay

/** The screen's loading overlay under the name some fragments import; declared as app.loading.ProgressOverlay. */
typealias ProgressOverlay = app.loading.ProgressOverlay
