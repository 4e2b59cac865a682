package com.quaderel.domain.tormetor.model

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.common.IPerson
import com.quaderel.domain.common.ITag
import java.io.Serializable

/**
 * A lead: a contact scanned at a lead-scan module. id is the lead's numeric id as text;
 * userIdentityToken is the scanned user's. responses holds the answers to the lead form, by field
 * id. Serializable, because the lead editor takes it as a navigation argument. As an IPerson it is
 * shown by PersonView (no picture, no tags); the fields stay @JvmField for the Java callers.
 */
data class TormeTorDomainModel(
    @JvmField val id: String,
    @JvmField val email: String,
    @JvmField val firstName: String,
    @JvmField val lastName: String,
    @JvmField val position: String?,
    @JvmField val company: String?,
    @JvmField val country: String?,
    @JvmField val biography: String?,
    @JvmField val phoneNumber: String?,
    @JvmField val whatINeed: String?,
    @JvmField val whatIOffer: String?,
    @JvmField val facebookUrl: String?,
    @JvmField val twitterUrl: String?,
    @JvmField val instagramUrl: String?,
    @JvmField val componentId: Int,
    @JvmField val userIdentityToken: String,
    @JvmField val note: String,
    @JvmField val updatedAtTimestamp: Long,
    @JvmField val createdAtTimestamp: Long,
    @JvmField val responses: Map<String, String>
) : IPerson, Serializable {
    override fun getId(): String = id
    override fun getFirstName(): String = firstName
    override fun getLastName(): String = lastName
    override fun getPicture(): AttachmentDomainModel? = null
    override fun getPosition(): String? = position
    override fun getCompany(): String? = company
    override fun getTags(): List<ITag>? = null
    override fun getDescription(): String? = biography
}
