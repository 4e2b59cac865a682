package hn

import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.bravano.model.ExhibitorTagDomainModel
import singletons.LocationDomainModel
import java.io.Serializable

/**
 * One exhibitor with its relations, as DataModelMapper builds it from a bravano row: the row's own
 * fields in the mapper's order, then contact list items (ExhibitorContactListItem /
 * ExhibitorUserListItem), tags, map locations and attachments. The one exhibitor model of the
 * list rows (app.exhibitor3 view holders, which read shapedImage = the VIP picture, videoCall,
 * couponsSoldOut) and the details screen (also named com.quaderel.domain.bravano.model.ExhibitorDomainModel).
 */
data class ExhibitorDetailsDomainModel(
    @JvmField val id: Int,
    @JvmField val name: String?,
    @JvmField val eventComponentId: Int,
    @JvmField val vip: Boolean,
    @JvmField val order: Int,
    @JvmField val email: String?,
    @JvmField val phone: String?,
    @JvmField val uuid: String?,
    @JvmField val forLoggedContact: Boolean,
    @JvmField val googleProfile: String?,
    @JvmField val youtubeProfile: String?,
    @JvmField val instagramProfile: String?,
    @JvmField val forLoggedSocialMedia: Boolean,
    @JvmField val description: String?,
    @JvmField val subname: String?,
    @JvmField val www: String?,
    @JvmField val facebookProfile: String?,
    @JvmField val twitterProfile: String?,
    @JvmField val linkedProfile: String?,
    @JvmField val logo: AttachmentDomainModel?,
    @JvmField val shapedImage: AttachmentDomainModel?,
    @JvmField val contactPersons: List<Any>,
    @JvmField val tags: List<ExhibitorTagDomainModel>,
    @JvmField val locations: List<LocationDomainModel>,
    @JvmField val videoCall: String?,
    @JvmField val videoUrl: String?,
    @JvmField val attachments: List<AttachmentDomainModel>,
    @JvmField val couponsSoldOut: Boolean?
) : Serializable
