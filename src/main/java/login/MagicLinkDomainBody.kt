package login

/** Asks for a sign-in link by e-mail. */
data class MagicLinkDomainBody(@JvmField val email: String, @JvmField val eventId: Int?)
