/*
 * Full Gson model of an event: title, description, dates with a timezone, place and coordinates,
 * attachments, access settings, social profile links and theme colors. Dates, colors and the
 * timezone stay raw strings, and nothing in this class parses them. InitResponse and
 * SearchEventsResponse embed it, and EventListResponse lists it.
 */
package com.quaderel.data.rest.model.event

import com.google.gson.annotations.SerializedName
import com.quaderel.data.rest.model.attachment.AttachmentResponse

/**
 * latitude, longitude and accessCodeOn are primitives, so Gson leaves 0.0 or false when their keys
 * are absent. The default null of widgetUpdatesAccess applies only when Kotlin code calls the
 * constructor. Gson creates the object without that constructor, since the class has no
 * no-argument one, but a missing key still leaves null. The five main and menu colors are
 * non-null, and sideMenuBackgroundColor is the only nullable color.
 */
data class EventResponse(
    @SerializedName("id") val id: Int,
    @SerializedName("title") val title: String,
    @SerializedName("description") val description: String?,
    @SerializedName("date_start") val startDate: String,
    @SerializedName("date_end") val endDate: String,
    @SerializedName("timezone") val timezone: String,
    @SerializedName("updated_at") val updatedAt: String?,
    @SerializedName("place_address") val placeAddress: String,
    @SerializedName("entrance_with_ticket") val entranceWithTicket: Boolean?,
    @SerializedName("has_user_tags") val hasUserTags: Boolean?,
    @SerializedName("logo_attachment") val logoAttachment: AttachmentResponse?,
    @SerializedName("banner_attachment") val bannerAttachment: AttachmentResponse?,
    @SerializedName("mobile_side_menu_attachment") val mobileSideMenuAttachment: AttachmentResponse?,
    @SerializedName("lat") val latitude: Double,
    @SerializedName("lon") val longitude: Double,
    @SerializedName("access_mode_type") val accessModeType: String?,
    @SerializedName("access_code_on") val accessCodeOn: Boolean,
    @SerializedName("qr_code") val qrCode: String?,
    @SerializedName("website_url") val websiteUrl: String?,
    @SerializedName("highlighted") val highlighted: Boolean?,
    @SerializedName("facebook_profile") val facebookProfile: String?,
    @SerializedName("twitter_profile") val twitterProfile: String?,
    @SerializedName("linked_in_profile") val linkedInProfile: String?,
    @SerializedName("instagram_profile") val instagramProfile: String?,
    @SerializedName("youtube_profile") val youtubeProfile: String?,
    @SerializedName("main_color") val mainColor: String,
    @SerializedName("main_text_color") val mainTextColor: String,
    @SerializedName("menu_item_text_color") val menuItemTextColor: String,
    @SerializedName("selected_menu_item_text_color") val selectedMenuItemTextColor: String,
    @SerializedName("selected_menu_item_background_color") val selectedMenuItemBackgroundColor: String,
    @SerializedName("side_menu_background_color") val sideMenuBackgroundColor: String?,
    @SerializedName("widget_updates_access") val widgetUpdatesAccess: String? = null
)
