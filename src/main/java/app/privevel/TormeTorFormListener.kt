package app.privevel

/** The forms adapter's name for its host, FormsListListener. */
typealias TormeTorFormListener = FormsListListener
