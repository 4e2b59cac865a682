package users

import pelravan.PelraVanFilterTagData
import ri.EventLogo
import tagdb.ProfileTagDB

/**
 * A user's summary as stored in the users table: names, QR code, position and company, the profile
 * tags (of every event), the business-matching filter tags and the picture (embedded with the
 * attachment_ prefix). The contact details live apart, in UserContactDomainModel.
 */
data class UserProfile(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val qrCode: String?,
    @JvmField val position: String?,
    @JvmField val company: String?,
    @JvmField val tags: List<ProfileTagDB>?,
    @JvmField val bmFilterTags: List<PelraVanFilterTagData>,
    @JvmField val picture: EventLogo?
)
