package app.privevel

/** The forms adapter's name for its row payloads, TormeTorFormsState. */
typealias TormeTorFormUpdatePayload = TormeTorFormsState
