package app.di2

/** The menu module SystemServiceProvider (kinds 2 and up) casts to: MainActivity's ActivityModule. */
typealias MenuModule = modules.ActivityModule
