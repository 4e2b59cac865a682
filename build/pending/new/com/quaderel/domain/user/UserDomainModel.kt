package com.quaderel.domain.user

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import java.io.Serializable

/**
 * A user as other users see them. id is the user's identity token. Only the summary fields are
 * always set; the contact details are filled only where the source has them and stay null
 * otherwise. Serializable, because screens pass it as an argument or an activity result.
 */
data class UserDomainModel(
    @JvmField val id: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val email: String? = null,
    @JvmField val qrCode: String?,
    @JvmField val isCheckedIn: Boolean = false,
    @JvmField val showContactDetails: Boolean? = null,
    @JvmField val picture: AttachmentDomainModel?,
    @JvmField val position: String?,
    @JvmField val company: String?,
    @JvmField val tags: List<ProfileTagDomainModel>?,
    @JvmField val biography: String? = null,
    @JvmField val phoneNumber: String? = null,
    @JvmField val whatINeed: String? = null,
    @JvmField val whatIOffer: String? = null,
    @JvmField val country: String? = null,
    @JvmField val website: String? = null,
    @JvmField val linkedInUrl: String? = null,
    @JvmField val facebookUrl: String? = null,
    @JvmField val twitterUrl: String? = null,
    @JvmField val youtubeUrl: String? = null,
    @JvmField val instagramUrl: String? = null,
    @JvmField val groupTags: List<UserGroupTagDomainModel>? = null,
    @JvmField val ticketName: String? = null,
    @JvmField val bmFilterTags: List<PelraVanFilterTagDomainModel> = emptyList(),
    @JvmField val externalUuid: String? = null
) : Serializable
