package com.quaderel.domain.speakers

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel

/**
 * A speaker as the screens show it: the list summary (id, component, names, title, company, avatar,
 * VIP flag, priority) and, when the profile was loaded, the details (bio, website, pdf, tags,
 * contact and social links). Without details those fields are null and the lists are empty.
 * title is the speaker's position; bio is its description.
 */
data class SpeakerDomainModel(
    @JvmField val id: String,
    @JvmField val componentId: Int,
    @JvmField val uuid: String?,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val title: String?,
    @JvmField val company: String?,
    @JvmField val avatar: AttachmentDomainModel?,
    @JvmField val isVip: Boolean,
    @JvmField val bio: String?,
    @JvmField val website: String?,
    @JvmField val isFeatured: Boolean?,
    @JvmField val priority: Int?,
    @JvmField val pdf: String?,
    @JvmField val tags: List<ProfileTagDomainModel>,
    @JvmField val phone: String?,
    @JvmField val twitter: String?,
    @JvmField val email: String?,
    @JvmField val facebook: String?,
    @JvmField val linkedIn: String?,
    @JvmField val youtube: String?,
    @JvmField val instagram: String?,
    @JvmField val urls: List<String>
) : IPerson {

    override fun getId(): String = id

    override fun getFirstName(): String = firstName

    override fun getLastName(): String = lastName

    override fun getPicture(): AttachmentDomainModel? = avatar

    override fun getPosition(): String? = title

    override fun getCompany(): String? = company

    override fun getTags(): List<ProfileTagDomainModel> = tags

    override fun getDescription(): String? = bio

    override fun isVip(): Boolean = isVip
}
