package com.quaderel.domain.bravano.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.settings.editprofile.ProfileTagDomainModel
import java.io.Serializable

/** A contact person of an exhibitor; id is the row id as text. */
data class ExhibitorContactPersonDomainModel(
    @JvmField val avatar: AttachmentDomainModel?,
    @JvmField val id: String,
    @JvmField val firstName: String?,
    @JvmField val lastName: String?,
    @JvmField val position: String?,
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val website: String?,
    @JvmField val company: String?,
    @JvmField val description: String?,
    @JvmField val tags: List<ProfileTagDomainModel>
) : Serializable
