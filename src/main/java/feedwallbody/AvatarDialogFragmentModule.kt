package feedwallbody

/** Loads the channels of a feed wall component (the name is the one its caller uses). */
data class AvatarDialogFragmentModule(@JvmField val eventId: Int, @JvmField val componentId: Int)
