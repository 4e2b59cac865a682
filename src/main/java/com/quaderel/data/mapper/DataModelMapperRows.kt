/*
 * Gives the database row classes the property names DataModelMapper reads, each returning one
 * column of the row. It also adds factory functions that reorder or convert the mapper's
 * positional values before calling the domain model constructors. The mapper reads a name here and
 * passes the result on by position, so the getter, not the name, decides which column lands in
 * which domain field. Getters on a nullable ExhibitorLocation use !!, and getters for columns a
 * row lacks return a fixed null or 0. Every declaration is internal.
 */
package com.quaderel.data.mapper

import agenda.AgendaSessionDomainModel
import app.friends.invitation.FriendInvitationType
import app.friends.model.FriendInvitationDb
import app.friends.model.FriendInvitationWithUserDb
import app.icons.VenueIcon
import app.map.shape.ExhibitorLocation
import app.map.shape.InteractiveMapShape
import app.map.shape.ShapePoint
import app.notifications.model.NotificationDomainModel2
import app.quiz.model.QuizDB
import app.resources.model.ResourceRecord
import app.venues.model.Venue
import app.venues.model.VenueCategory
import bj.ExhibitorDomainModel
import com.quaderel.domain.attachment.AttachmentDomainModel
import com.quaderel.domain.event.model.EventDisplayDataDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.domain.notifications.NotificationSubtype
import com.quaderel.domain.notifications.NotificationType
import com.quaderel.domain.resources.ResourceDomainModel
import com.quaderel.domain.resources.ResourceType
import common.TagData
import entities.PartnerRecord
import exhibitor.ExhibitorAttachment
import exhibitor.ExhibitorContactPerson
import model.ChannelRecord
import qj.SpeakerDetailsDomainModel
import qj.SpeakerSummaryDomainModel
import ri.EventLogo
import tagdb.ProfileTagDB
import users.UserProfile

// The names DataModelMapper reads on the database rows, mapped onto the rows' own columns. The
// mapper passes its values by position, so each name here stands for the column that fills that
// position of the domain model. Visible inside com.quaderel.data.mapper only.

// bravano row -> hn.ExhibitorDetailsDomainModel
internal val ExhibitorDomainModel.categoryId: Int get() = eventComponentId
/**
 * Each exhibitor name reads exactly one column, and the position the value fills follows the name,
 * so address carries the row's uuid, city its googleProfile, and country and zipCode its youtube
 * and instagram profiles.
 */
internal val ExhibitorDomainModel.isPremium: Boolean get() = vip
internal val ExhibitorDomainModel.priority: Int get() = order
internal val ExhibitorDomainModel.address: String? get() = uuid
internal val ExhibitorDomainModel.isVisible: Boolean get() = forLoggedContact
internal val ExhibitorDomainModel.city: String? get() = googleProfile
internal val ExhibitorDomainModel.country: String? get() = youtubeProfile
internal val ExhibitorDomainModel.zipCode: String? get() = instagramProfile
internal val ExhibitorDomainModel.isOnline: Boolean get() = forLoggedSocialMedia
internal val ExhibitorDomainModel.shortDescription: String? get() = subname
internal val ExhibitorDomainModel.website: String? get() = www
internal val ExhibitorDomainModel.facebookUrl: String? get() = facebookProfile
internal val ExhibitorDomainModel.twitterUrl: String? get() = twitterProfile
internal val ExhibitorDomainModel.linkedInUrl: String? get() = linkedProfile
/**
 * Both images are EventLogo attachments: logo comes from picture and banner from vipPicture, and
 * either is null when its column is.
 */
internal val ExhibitorDomainModel.logo: EventLogo? get() = picture
internal val ExhibitorDomainModel.banner: EventLogo? get() = vipPicture
internal val ExhibitorDomainModel.website2: String? get() = videoCallUrl
internal val ExhibitorDomainModel.extra: String? get() = promotionVideoUrl
/**
 * featured is a nullable Boolean over soldOut, so a null soldOut reaches the domain model as null
 * rather than false.
 */
internal val ExhibitorDomainModel.featured: Boolean? get() = soldOut

// Exhibitor tags are stored as TagData JSON, which keeps no order.
internal val TagData.colorHex: String get() = hex ?: ""
/**
 * A null hex or value becomes an empty string, so the mapper always receives non-null text for
 * colour and name.
 */
internal val TagData.name: String get() = value ?: ""
/**
 * With order fixed at 0, every tag read from the JSON compares equal by order.
 */
internal val TagData.order: Int get() = 0

// exhibitor_contact_persons has no position, website or company column.
internal val ExhibitorContactPerson.avatar: EventLogo? get() = attachment
/**
 * These three always return null, so the matching domain fields are null for every contact person.
 */
internal val ExhibitorContactPerson.position: String? get() = null
internal val ExhibitorContactPerson.website: String? get() = null
internal val ExhibitorContactPerson.company: String? get() = null

/**
 * title takes the attachment's contentType and url its fileUrl; both stay nullable.
 */
internal val ExhibitorAttachment.title: String? get() = contentType
internal val ExhibitorAttachment.url: String? get() = fileUrl

/** The mapper's nine-value attachment (contentType, name, previews, url): name is not kept. */
internal fun AttachmentDomainModel(
    id: Int,
    contentType: String?,
    name: String?,
    thumbnailUrl: String,
    highResUrl: String,
    url: String?,
    height: Int,
    width: Int,
    size: Double
): AttachmentDomainModel {
    // A null url becomes "", so the file url is never null; the name argument is accepted but not
    // passed on.
    val fileUrl = url ?: ""
    // Each empty preview falls back to the file url: thumbnailUrl "" with url "a.png" gives
    // thumbnail "a.png", and if url is null as well, all three urls are "". contentType moves from
    // second to fifth position.
    return AttachmentDomainModel(
        id, fileUrl, thumbnailUrl.ifEmpty { fileUrl }, highResUrl.ifEmpty { fileUrl }, contentType,
        height, width, size
    )
}

// Map locations; LocationBravano.location may be null (the mapper then throws as with !!).
internal val ExhibitorLocation?.id: Int get() = this!!.interactiveMapLocationId
/**
 * planId and title dereference the receiver the same way id does, so reading any of the three on a
 * null location throws NullPointerException.
 */
internal val ExhibitorLocation?.planId: Int get() = this!!.interactiveMapId
internal val ExhibitorLocation?.title: String? get() = this!!.name

/**
 * startPoint reads the shape's center and endPoint its radius, both as ShapePoint?, and planId
 * reads the shape's location id.
 */
internal val InteractiveMapShape.startPoint: ShapePoint? get() = center
internal val InteractiveMapShape.endPoint: ShapePoint? get() = radius
internal val InteractiveMapShape.planId: Int get() = interactiveMapLocationId
internal val InteractiveMapShape.isTransparent: Boolean get() = transparent

// feedwall_channels
internal val ChannelRecord.order: Int get() = componentId
/**
 * A channel's order is its componentId, and isEnabled is its isDefault flag.
 */
internal val ChannelRecord.isEnabled: Boolean get() = isDefault

// notifications: the mapper reads the row's target type and read time as params and actionId
internal val NotificationDomainModel2.componentId: Int? get() = targetId
internal val NotificationDomainModel2.imageUrl: String? get() = iconUrl
internal val NotificationDomainModel2.url: String? get() = deepLink
/**
 * params and actionId pass targetType and readAt through unchanged, so they end up in the
 * targetType and readAt arguments of the NotificationDomainModel function below.
 */
internal val NotificationDomainModel2.params: String? get() = targetType
internal val NotificationDomainModel2.actionId: Long? get() = readAt
/**
 * createdAt is non-null and is forwarded as the notification's creation time.
 */
internal val NotificationDomainModel2.createdAt: Long get() = createdAtTimestamp

/** The mapper passes the row's Int id (the domain model keeps it as Long), its target type and its read time. */
internal fun NotificationDomainModel(
    id: Int,
    type: NotificationType,
    subtype: NotificationSubtype,
    title: String,
    targetId: Int?,
    message: String,
    imageUrl: String?,
    destinationUrl: String?,
    targetType: String?,
    readAt: Long?,
    createdAt: Long,
    eventDisplayData: EventDisplayDataDomainModel?
): NotificationDomainModel = NotificationDomainModel(
    id.toLong(), type, subtype, title, targetId, message, imageUrl, destinationUrl,
    createdAt = createdAt, eventDisplayData = eventDisplayData, targetType = targetType, readAt = readAt
)

// partners row -> go.PartnerDomainModel
internal val PartnerRecord.componentId: Int get() = partnersCategoryId
/**
 * title reads subname, and address through info read the six social-profile columns in the order
 * facebook, twitter, google, linked, youtube, instagram.
 */
internal val PartnerRecord.title: String? get() = subname
internal val PartnerRecord.isEnabled: Boolean get() = forLoggedContact
internal val PartnerRecord.website: String? get() = www
internal val PartnerRecord.hasDetails: Boolean get() = forLoggedSocialMedia
internal val PartnerRecord.address: String? get() = facebookProfile
internal val PartnerRecord.city: String? get() = twitterProfile
internal val PartnerRecord.country: String? get() = googleProfile
internal val PartnerRecord.zipCode: String? get() = linkedProfile
internal val PartnerRecord.link: String? get() = youtubeProfile
internal val PartnerRecord.info: String? get() = instagramProfile
/**
 * The partner logo is the row's picture attachment, null when the row has none.
 */
internal val PartnerRecord.logo: EventLogo? get() = picture

// resources
internal val ResourceRecord.categoryId: Int get() = resourcesCategoryId
/**
 * type returns the stored ResourceType as is, with no conversion from text.
 */
internal val ResourceRecord.type: ResourceType get() = resourceType

/** ResourceDomainModel with its values in the order the mapper lists them (url before html). */
internal fun resourceDomainModel(
    id: Int,
    title: String,
    resourcesCategoryId: Int,
    order: Int,
    resourceType: ResourceType,
    url: String?,
    createdAt: String,
    updatedAt: String,
    html: String?,
    css: String?
): ResourceDomainModel =
    ResourceDomainModel(id, title, resourcesCategoryId, order, resourceType, html, css, url, createdAt, updatedAt)

// venues
internal val Venue.order: Int get() = venuesCategoryId
/**
 * title reads websiteUrl, and phone, email and website read the pin, icon and icon background hex
 * columns.
 */
internal val Venue.title: String? get() = websiteUrl
/**
 * Coordinates stay the Strings the row stores; nothing here parses them into numbers.
 */
internal val Venue.lat: String get() = latitude
internal val Venue.lng: String get() = longitude
internal val Venue.phone: String? get() = pinHex
internal val Venue.email: String? get() = iconHex
internal val Venue.website: String? get() = iconBackgroundHex
internal val Venue.description2: String? get() = deepLink
/**
 * A venue category's priority is its componentId.
 */
internal val VenueCategory.priority: Int get() = componentId
/**
 * For a non-null icon, id and name read uuid and url directly, with no fallback.
 */
internal val VenueIcon.id: Int get() = uuid
internal val VenueIcon.name: String? get() = url

// friend invitations
internal val FriendInvitationDb.status: FriendInvitationType get() = type
/**
 * Only the List part of the cast is checked at runtime because generic element types are erased;
 * the annotation silences the compiler warning about this.
 */
@Suppress("UNCHECKED_CAST")
internal val FriendInvitationWithUserDb.users: List<UserProfile> get() = user as List<UserProfile>

// agenda_sessions row -> agenda2.AgendaSessionDomainModel (path and place swap places there)
internal val AgendaSessionDomainModel.componentId: Int get() = agendaComponentId
/**
 * dateStart and dateEnd read timeStart and timeEnd, tagIndex reads registrationLimit and
 * additionalInfo reads qrCode.
 */
internal val AgendaSessionDomainModel.dateStartTimestamp: Long get() = timeStart
internal val AgendaSessionDomainModel.dateEndTimestamp: Long get() = timeEnd
internal val AgendaSessionDomainModel.tagIndex: Int? get() = registrationLimit
internal val AgendaSessionDomainModel.additionalInfo: String? get() = qrCode
/**
 * placeTag reads path and pathTag reads place, with their types inferred from those fields.
 */
internal val AgendaSessionDomainModel.placeTag get() = path
internal val AgendaSessionDomainModel.pathTag get() = place

/**
 * A quizzes row seen with the mapper's names: the fields fill QuizDomainModel by position
 * (questionsAnswered -> isCompleted, isFilled, isCompleted -> isLoginRequired).
 */
internal class QuizRowView(private val row: QuizDB) {
    /**
     * Each getter reads the wrapped row on every access, so the view holds no copy and always
     * shows the row's current values.
     */
    val id: Int get() = row.id
    val componentId: Int get() = row.componentId
    val order: Int get() = row.order
    val title: String? get() = row.title
    val mode: String? get() = row.mode
    val visibleResults: Boolean get() = row.visibleResults
    /**
     * The total question count comes from the row's questionCounter.
     */
    val questionsTotalCount: Int get() = row.questionCounter
    val questionsAnswered: Boolean get() = row.isCompleted
    val isFilled: Boolean get() = row.isFilled
    val isCompleted: Boolean get() = row.isLoginRequired
}

/**
 * Each read wraps this row in a new view that stores nothing but the row reference.
 */
internal val QuizDB.quiz: QuizRowView get() = QuizRowView(this)

// The answered questions that the quiz list's query counted.
internal val QuizDB.answered: Int get() = answeredQuestions

// speakers
internal val SpeakerSummaryDomainModel.title: String? get() = position
/**
 * avatar is the speaker's profileImage and priority the nullable order, so a speaker without an
 * order gives null.
 */
internal val SpeakerSummaryDomainModel.avatar: EventLogo? get() = profileImage
internal val SpeakerSummaryDomainModel.priority: Int? get() = order

// Speaker details have no website, featured flag, pdf or tag columns.
internal val SpeakerDetailsDomainModel.bio: String? get() = biography
/**
 * These four always return null, so the matching detail fields are never filled from the row.
 */
internal val SpeakerDetailsDomainModel.website: String? get() = null
internal val SpeakerDetailsDomainModel.isFeatured: Boolean? get() = null
internal val SpeakerDetailsDomainModel.pdf: String? get() = null
internal val SpeakerDetailsDomainModel.tags: List<ProfileTagDB>? get() = null
/**
 * The social links pass through under shorter names, each nullable.
 */
internal val SpeakerDetailsDomainModel.twitter: String? get() = twitterUrl
internal val SpeakerDetailsDomainModel.facebook: String? get() = facebookUrl
internal val SpeakerDetailsDomainModel.youtube: String? get() = youtubeUrl
internal val SpeakerDetailsDomainModel.instagram: String? get() = instagramUrl
/**
 * A profile tag's order is its priority column.
 */
internal val ProfileTagDB.order: Int get() = priority
