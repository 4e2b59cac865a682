package dm

/**
 * The LinkedIn access token of a sign-in. acceptedTerms goes out as the gdpr field; null leaves
 * it out.
 */
data class LoginUserWithLinkedInDomainBody(
    @JvmField val accessToken: String,
    @JvmField val acceptedTerms: Boolean?
)
