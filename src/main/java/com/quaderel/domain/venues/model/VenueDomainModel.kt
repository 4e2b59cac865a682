package com.quaderel.domain.venues.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.component.model.ComponentIconDomainModel
import java.io.Serializable

/**
 * A place shown on the venues map and list, with its category. latitude and longitude place its
 * pin; pinHex, iconHex and iconBackgroundHex colour the pin and its icon. deepLink, when set,
 * opens another part of the app from the venue's details.
 */
data class VenueDomainModel(
    @JvmField val id: Int,
    @JvmField val venuesCategoryId: Int,
    @JvmField val name: String?,
    @JvmField val websiteUrl: String?,
    @JvmField val address: String?,
    @JvmField val latitude: Double,
    @JvmField val longitude: Double,
    @JvmField val description: String?,
    @JvmField val image: AttachmentDomainModel?,
    @JvmField val category: VenuesCategoryDomainModel,
    @JvmField val pinHex: String?,
    @JvmField val iconHex: String?,
    @JvmField val icon: ComponentIconDomainModel?,
    @JvmField val iconBackgroundHex: String?,
    @JvmField val deepLink: String?
) : Serializable
