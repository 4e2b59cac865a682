package app.fenleto

/** The lead list adapter's name for its host, LeadItemListener. */
typealias TormeTorListener = LeadItemListener
