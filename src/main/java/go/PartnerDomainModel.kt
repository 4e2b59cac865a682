package go

import com.quaderel.domain.attachment.AttachmentDomainModel
import java.io.Serializable

/**
 * A partner (partners row) in domain form. Contact data is shown only to logged-in users when
 * forLoggedContact is set, social profiles likewise with forLoggedSocialMedia.
 */
data class PartnerDomainModel(
    @JvmField val id: Int,
    @JvmField val partnersCategoryId: Int,
    @JvmField val order: Int,
    @JvmField val name: String?,
    @JvmField val subname: String?,
    @JvmField val description: String?,
    @JvmField val forLoggedContact: Boolean,
    @JvmField val www: String?,
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val forLoggedSocialMedia: Boolean,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val googleProfile: String?,
    @JvmField val linkedProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val picture: AttachmentDomainModel?
) : Serializable
