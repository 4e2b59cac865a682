package com.quaderel.domain.event.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * An event. startDate and endDate are epoch millis; date is the range already formatted for
 * display in the event's timezone. header is the banner image, background the side menu image.
 * settings (read through getSettings()) holds the event's settings that decide what the app offers.
 */
data class EventDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val description: String,
    @JvmField val startDate: Long,
    @JvmField val endDate: Long,
    @JvmField val date: String,
    @JvmField val updatedAt: String?,
    @JvmField val placeAddress: String,
    @JvmField val withTicket: Boolean,
    @JvmField val hasUserTags: Boolean,
    @JvmField val logo: AttachmentDomainModel?,
    @JvmField val header: AttachmentDomainModel?,
    @JvmField val background: AttachmentDomainModel?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val accessModeType: String?,
    @JvmField val accessCodeOn: Boolean,
    @JvmField val qrCode: String?,
    @JvmField val timezone: String,
    @JvmField val websiteUrl: String?,
    @JvmField val highlighted: Boolean,
    @JvmField val facebookUrl: String?,
    @JvmField val twitterUrl: String?,
    @JvmField val linkedinUrl: String?,
    @JvmField val instagramUrl: String?,
    @JvmField val youtubeUrl: String?,
    val settings: EventSettingsDomainModel,
    @JvmField val eventColors: EventColorsDomainModel
) : Serializable
