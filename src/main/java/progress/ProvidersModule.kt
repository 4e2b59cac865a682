package progress

/** Binds a loading overlay to a view model's loading LiveData; declared as providers.ProvidersModule. */
typealias ProvidersModule = providers.ProvidersModule
