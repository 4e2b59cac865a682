package matching

/** The business-matching mode whose meetings the organisers set, under the name PelraVanAcceptedFragment reads it by. */
typealias StrictBusinessMatchingType = pelravan.PelraVanType.Strict
