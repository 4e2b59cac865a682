package auth

/** Tokens of a successful login; expirationDate is the server's date string of the token's expiry. */
data class LoginDomainModel(
    @JvmField val token: String,
    @JvmField val refreshToken: String,
    @JvmField val expirationDate: String?
)
