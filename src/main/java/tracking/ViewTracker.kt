package tracking

/** The screen-time tracker under the name the user profile gives app.analytics2.ScreenOnTimer. */
typealias ViewTracker = app.analytics2.ScreenOnTimer
