package users

/**
 * A user's summary together with their contact details; details is null when none are stored.
 */
data class UserProfileDomainModel(
    @JvmField val profile: UserProfile,
    @JvmField val details: UserContactDomainModel?
)
