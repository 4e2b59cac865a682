package args

/** The session page's arguments, under the package SessionFragment imports them from. */
typealias SessionFragmentArgs = sessiondescription.SessionFragmentArgs
