package matchingtype

/** The business-matching mode with the accepted meetings only, under the name PelraVanFragment reads it by. */
typealias AcceptedOnlyType = pelravan.PelraVanType.AcceptedOnly
