package dm

/**
 * Credentials of an email sign-in. acceptedTerms goes out as the gdpr field; null leaves it out.
 */
data class LoginUserWithEmailDomainBody(
    @JvmField val email: String,
    @JvmField val password: String,
    @JvmField val acceptedTerms: Boolean?
)
