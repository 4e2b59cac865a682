package exhibitor

import ri.EventLogo
import tagdb.ProfileTagDB

/**
 * An app user who is a contact of an exhibitor (the exhibitor_contact_users table), keyed by the
 * user's uuid: profile texts, contact data, social profiles, whether the user shows contact
 * details, the avatar and the user's tags (stored as JSON).
 */
data class ExhibitorContactUser(
    @JvmField val exhibitorContactUserId: String,
    @JvmField val exhibitorId: Int,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val company: String?,
    @JvmField val position: String?,
    @JvmField val biography: String?,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val country: String?,
    @JvmField val whatIOffer: String?,
    @JvmField val whatINeed: String?,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val linkedInProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val showContactDetails: Boolean,
    @JvmField val attachment: EventLogo?,
    @JvmField val tags: List<ProfileTagDB>
)
