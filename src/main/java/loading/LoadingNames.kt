package loading

/** The full-screen loading overlay over a fragment. */
typealias ProgressOverlay = app.loading.ProgressOverlay

/**
 * The loading row of a PaginationScrollHelper while a further page loads (R8 merged it into
 * ShimmerLoadingState as its mode 0, the one its PaginationScrollHelper constructor makes).
 */
typealias PaginationLoadingHandler = app.loading.ShimmerLoadingState
