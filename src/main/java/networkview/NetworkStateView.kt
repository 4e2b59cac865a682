package networkview

/** The progress overlay over a fragment's view (the exhibitor details screen's name). */
typealias NetworkStateView = app.loading.ProgressOverlay
