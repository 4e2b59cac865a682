package dm

/**
 * The token of a magic sign-in link.
 */
data class LoginUserWithMagicLinkDomainBody(
    @JvmField val token: String
)
