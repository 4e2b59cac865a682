package bj

import ri.EventLogo

/**
 * One exhibitor row of the `bravano` table, in column order: identity and list placement, the
 * texts, contact data (shown only to logged-in users when forLoggedContact is set), social
 * profiles (likewise forLoggedSocialMedia), the logo and VIP logo (embedded, picture_ and
 * vippicture_ columns), tags (stored as JSON), the video call and promotion video urls, and the
 * sold-out state (null when never set).
 */
data class ExhibitorDomainModel(
    @JvmField val id: Int,
    @JvmField val uuid: String?,
    @JvmField val eventComponentId: Int,
    @JvmField val vip: Boolean,
    @JvmField val order: Int,
    @JvmField val name: String?,
    @JvmField val subname: String?,
    @JvmField val description: String?,
    @JvmField val forLoggedContact: Boolean,
    @JvmField val phone: String?,
    @JvmField val email: String?,
    @JvmField val www: String?,
    @JvmField val forLoggedSocialMedia: Boolean,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val googleProfile: String?,
    @JvmField val linkedProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val picture: EventLogo?,
    @JvmField val vipPicture: EventLogo?,
    @JvmField val tags: List<Any>,
    @JvmField val videoCallUrl: String?,
    @JvmField val promotionVideoUrl: String?,
    @JvmField val soldOut: Boolean?
)
