package event

/** The one optional-value wrapper, as the lead form editor's title check names it (its error, or none). */
typealias FormSelectedEvent = events.FormSelectedEvent<String>
