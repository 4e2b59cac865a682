package taxi

/** A point to reverse-geocode. */
data class LatLngDomainBody(@JvmField val latitude: Double, @JvmField val longitude: Double)
