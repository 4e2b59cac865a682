package loading

/** The loading overlay over a fragment's view; the name the user profile and the coupons screens give app.loading.ProgressOverlay. */
typealias LoadingViewProvider = app.loading.ProgressOverlay
