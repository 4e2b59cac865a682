package args

/** The business-matching hub's arguments, under the package PelraVanFragment imports them from. */
typealias BusinessMatchingFragmentArgs = pelravan.PelraVanPendingFragmentArgs
