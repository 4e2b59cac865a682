package basedialog

/** The project's popup base under the name some popups import it by. */
typealias BaseDialogFragment = dialogs.BaseDialogFragment
