package loading

/** The check-in list's loading overlay over the whole screen: app.loading.ProgressOverlay. */
typealias FragmentLoadingObserver = app.loading.ProgressOverlay

/** The check-in list's loading row at the end of the list: app.loading.ShimmerLoadingState over its paginator. */
typealias PaginationLoadingObserver = app.loading.ShimmerLoadingState
