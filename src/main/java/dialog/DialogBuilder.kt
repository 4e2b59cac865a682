package dialog

/** The check-in list's message dialog: AppCompat's AlertDialog.Builder. */
typealias DialogBuilder = androidx.appcompat.app.AlertDialog.Builder
