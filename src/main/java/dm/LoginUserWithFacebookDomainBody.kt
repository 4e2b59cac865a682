package dm

/**
 * The Facebook access token of a sign-in. acceptedTerms goes out as the gdpr field; null leaves
 * it out.
 */
data class LoginUserWithFacebookDomainBody(
    @JvmField val accessToken: String,
    @JvmField val acceptedTerms: Boolean?
)
