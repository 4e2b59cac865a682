package password

/** Asks for a new password by e-mail. */
data class RemindPasswordDomainBody(@JvmField val email: String)
