package requests

/** Sets an exhibitor's sold-out status. */
data class ExhibitorSoldOutRequest(@JvmField val eventId: Int, @JvmField val exhibitorId: Int, @JvmField val isSoldOut: Boolean)
