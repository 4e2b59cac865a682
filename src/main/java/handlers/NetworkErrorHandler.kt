package handlers

/** A fragment's loading overlay; the name the invitations screen gives app.loading.ProgressOverlay. */
typealias NetworkErrorHandler = app.loading.ProgressOverlay
