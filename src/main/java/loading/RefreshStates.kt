package loading

/** A forced refresh of a list ended with its data stored (FormsViewModel.loadingState). */
object LoadingFinished

/** A forced refresh of a list failed (FormsViewModel.loadingState). */
object LoadingFailed
