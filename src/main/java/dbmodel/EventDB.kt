package dbmodel

import ri.EventLogo

/**
 * One row of the events table (primary key event_id). logo, banner and the side-menu image are
 * embedded with the column prefixes logo_, banner_ and mobile_side_menu_. Argument order as the
 * generated cursor readers call the constructor.
 */
data class EventDB(
    @JvmField val id: Int,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val placeAddress: String?,
    @JvmField val accessModeType: String?,
    @JvmField val accessCodeOn: Boolean,
    @JvmField val dateStart: Long,
    @JvmField val dateEnd: Long,
    @JvmField val updatedAt: String?,
    @JvmField val dateFormatted: String?,
    @JvmField val entranceWithTicket: Boolean,
    @JvmField val hasUserTags: Boolean,
    @JvmField val logoAttachment: EventLogo?,
    @JvmField val bannerAttachment: EventLogo?,
    @JvmField val mobileSideMenuAttachment: EventLogo?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val qrCode: String?,
    @JvmField val timezone: String?,
    @JvmField val websiteUrl: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val linkedInProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val mainColor: String?,
    @JvmField val mainTextColor: String?,
    @JvmField val menuItemTextColor: String?,
    @JvmField val selectedMenuItemTextColor: String?,
    @JvmField val selectedMenuItemBackgroundColor: String?,
    @JvmField val sideMenuBackgroundColor: String,
    @JvmField val widgetUpdatesAccess: String? = null
)
