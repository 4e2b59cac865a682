package com.quaderel.domain.settings.editprofile

import com.quaderel.domain.attachment.AttachmentDomainModel

/**
 * The logged-in user's profile as the edit-profile screen fills it in; RestApiManager sends these
 * fields (the avatar reduced to its id) to update the user.
 */
data class EditProfileDomainModel(
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val email: String?,
    @JvmField val companyName: String?,
    @JvmField val position: String?,
    @JvmField val phone: String?,
    @JvmField val city: String?,
    @JvmField val website: String?,
    @JvmField val facebookProfile: String?,
    @JvmField val linkedinProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val country: String?,
    @JvmField val description: String?,
    @JvmField val isVisible: Boolean?,
    @JvmField val avatar: AttachmentDomainModel?
)
