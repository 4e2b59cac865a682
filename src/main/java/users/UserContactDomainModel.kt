package users

/**
 * A user's contact details, stored apart from the summary (the user_details table, keyed by the
 * user's id). showContactDetails is the user's own choice whether others may see them; externalUuid
 * is the user's id in an external system, null when the server sends none or a blank one.
 */
data class UserContactDomainModel(
    @JvmField val id: String,
    @JvmField val email: String?,
    @JvmField val country: String?,
    @JvmField val biography: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val whatIOffer: String?,
    @JvmField val whatINeed: String?,
    @JvmField val facebookUrl: String?,
    @JvmField val twitterUrl: String?,
    @JvmField val linkedInUrl: String?,
    @JvmField val youtubeUrl: String?,
    @JvmField val instagramUrl: String?,
    @JvmField val showContactDetails: Boolean?,
    @JvmField val externalUuid: String?
)
