package com.quaderel.domain.user

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import com.quaderel.domain.pelravan.bm_filters.model.PelraVanFilterTagDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import java.io.Serializable

/**
 * A user as other users see them. id is the user's identity token. Only the summary fields are
 * always set; the contact details are filled only where the source has them and stay null
 * otherwise; externalUuid (the user's id in an external system) comes only with the contact details,
 * and stays null when blank. Serializable, because screens pass it as an argument or an activity result.
 * As an IPerson it is shown by PersonView; the getters below read the fields (which stay @JvmField
 * for the Java callers), and the biography is its description.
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
    @JvmField val externalUuid: String? = null,
    @JvmField val linkedInUrl: String? = null,
    @JvmField val facebookUrl: String? = null,
    @JvmField val twitterUrl: String? = null,
    @JvmField val youtubeUrl: String? = null,
    @JvmField val instagramUrl: String? = null,
    @JvmField val groupTags: List<UserGroupTagDomainModel>? = null,
    @JvmField val ticketName: String? = null,
    @JvmField val bmFilterTags: List<PelraVanFilterTagDomainModel> = emptyList()
) : IPerson, Serializable {
    override fun getId(): String = id
    override fun getFirstName(): String = firstName
    override fun getLastName(): String = lastName
    override fun getPicture(): AttachmentDomainModel? = picture
    override fun getPosition(): String? = position
    override fun getCompany(): String? = company
    override fun getTags(): List<ITag>? = tags
    override fun getDescription(): String? = biography
}
