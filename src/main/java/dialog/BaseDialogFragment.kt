package dialog

/** The project's popup base under the name the user-actions popup imports it by. */
typealias BaseDialogFragment = dialogs.BaseDialogFragment
