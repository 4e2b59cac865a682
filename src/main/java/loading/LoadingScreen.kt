package loading

/** The loading overlay of a screen (the post screen's name for app.loading.ProgressOverlay2). */
typealias LoadingScreen = app.loading.ProgressOverlay2
